/*
 * Groups per-port resource entries for one device. The location fields name the device once, and
 * each OnuNgnResourceStateParam in the list describes one port without repeating that location.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public class OnuNgnResourceState extends Bo {
	private static final long serialVersionUID = 2621652702598121121L;
	
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private EqNaming oltNaming;
	/**
	 * Null until set. The setter keeps the caller's list reference and the getter hands back that
	 * same list, so changes made through either side are shared.
	 */
	private List<OnuNgnResourceStateParam> resourceStateParams;
	
	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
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
	public List<OnuNgnResourceStateParam> getResourceStateParams() {
		return resourceStateParams;
	}
	public void setResourceStateParams(
			List<OnuNgnResourceStateParam> resourceStateParams) {
		this.resourceStateParams = resourceStateParams;
	}
	
}
