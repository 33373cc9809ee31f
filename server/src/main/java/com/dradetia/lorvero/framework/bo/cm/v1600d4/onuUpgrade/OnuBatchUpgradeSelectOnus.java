/*
 * A plain bean with no logic for one ONU row of the batch upgrade choice list, identified by PON
 * number and authorization number and described by MAC address and device type.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * An ONU of a PON port offered for the batch upgrade, and whether it is chosen.
 */
public class OnuBatchUpgradeSelectOnus extends Bo {

	private static final long serialVersionUID = 1798476524428277306L;

	/**
	 * False by default, so an ONU stays unselected until setUsed(true) is called.
	 */
	private boolean used;

	private int ponNo;

	private int authNo;

	private String macAddr;

	private String deviceType;

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

}
