/*
 * Reports whether one ONU, identified by slot and auth numbers, supports IGMP fast-leave.
 * capability is a raw int that nothing here maps to a meaning, and every field stays 0 until it is
 * set.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * ONU 端口是否支持 IGMP fast-leave
 */
public class IgmpOnuFastLeaveCapability extends Bo {
	private static final long serialVersionUID = -5786485769238196805L;
	private int slotNo;
	private int authNo;
	private int capability;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public int getCapability() {
		return capability;
	}

	public void setCapability(int capability) {
		this.capability = capability;
	}
}
