/*
 * Holds a list of OnuRtpResourceParam entries for one device, located by an EqNaming with slot,
 * pon and onu numbers.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public class OnuNgnRtpResource extends Bo {
	private static final long serialVersionUID = 7242727124342128877L;
	
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	/**
	 * Null until set. The setter keeps the caller's list reference and the getter returns it
	 * unchanged, so both holders see later edits to the list.
	 */
	private List<OnuRtpResourceParam> rtpResourceList;
	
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
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	public List<OnuRtpResourceParam> getRtpResourceList() {
		return rtpResourceList;
	}
	public void setRtpResourceList(List<OnuRtpResourceParam> rtpResourceList) {
		this.rtpResourceList = rtpResourceList;
	}
	/**
	 * The ponNo accessors come last but follow the same store-and-return pattern as the other
	 * location fields.
	 */
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	
}
