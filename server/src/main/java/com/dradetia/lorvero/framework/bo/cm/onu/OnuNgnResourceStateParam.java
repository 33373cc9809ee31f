/*
 * Describes one port entry inside an OnuNgnResourceState list: pots and telephone numbers, a
 * UserStatus, a termination id, and an rtp name and port.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;

public class OnuNgnResourceStateParam extends Bo {
	private static final long serialVersionUID = -7679703832742355667L;
	
	/**
	 * There is no slot, pon or onu here, so an entry is tied to its device only through the list
	 * that contains it.
	 */
	private int potsNo;
	private int telephoneNo;
	/**
	 * Null until setUserStatus is called.
	 */
	private UserStatus userStatus;
	private String terminationId;
	private String rtpName;
	/**
	 * rtpPort is stored as given; no port range is checked, and it reads 0 until set.
	 */
	private int rtpPort;
	
	public int getPotsNo() {
		return potsNo;
	}
	public void setPotsNo(int potsNo) {
		this.potsNo = potsNo;
	}
	public int getTelephoneNo() {
		return telephoneNo;
	}
	public void setTelephoneNo(int telephoneNo) {
		this.telephoneNo = telephoneNo;
	}
	public UserStatus getUserStatus() {
		return userStatus;
	}
	public void setUserStatus(UserStatus userStatus) {
		this.userStatus = userStatus;
	}
	public String getTerminationId() {
		return terminationId;
	}
	public void setTerminationId(String terminationId) {
		this.terminationId = terminationId;
	}
	public String getRtpName() {
		return rtpName;
	}
	public void setRtpName(String rtpName) {
		this.rtpName = rtpName;
	}
	public int getRtpPort() {
		return rtpPort;
	}
	public void setRtpPort(int rtpPort) {
		this.rtpPort = rtpPort;
	}

}
