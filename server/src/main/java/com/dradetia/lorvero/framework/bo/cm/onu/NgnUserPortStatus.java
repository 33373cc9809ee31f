/*
 * Describes the state of one pots user port: its status value, its end ID, and an RTP resource
 * name and port. The port is keyed by OLT naming, slot, PON, ONU and pots numbers. All members are
 * plain accessors with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.NGNUserPortSatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class NgnUserPortStatus extends Bo{

	private static final long serialVersionUID = -5633676193314974922L;

	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	private NGNUserPortSatus portStatus;
	/**
	 * endID and rtpResourceName are free text and start null.
	 */
	private String endID;
	private String rtpResourceName;
	/**
	 * rtpPort is a plain int with no range check, so 0 can mean either unset or a reported 0, and
	 * a value above 65535 is stored as is.
	 */
	private int rtpPort;
	
	public int getPonNo() {
		return ponNo;
	}
	
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	
	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getPotsNo() {
		return potsNo;
	}

	public void setPotsNo(int potsNo) {
		this.potsNo = potsNo;
	}

	public NGNUserPortSatus getPortStatus() {
		return portStatus;
	}

	public void setPortStatus(NGNUserPortSatus portStatus) {
		this.portStatus = portStatus;
	}

	public String getEndID() {
		return endID;
	}

	public void setEndID(String endID) {
		this.endID = endID;
	}

	public String getRtpResourceName() {
		return rtpResourceName;
	}

	public void setRtpResourceName(String rtpResourceName) {
		this.rtpResourceName = rtpResourceName;
	}

	public int getRtpPort() {
		return rtpPort;
	}

	public void setRtpPort(int rtpPort) {
		this.rtpPort = rtpPort;
	}

}
