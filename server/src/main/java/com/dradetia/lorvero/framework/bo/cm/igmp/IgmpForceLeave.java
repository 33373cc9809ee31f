/*
 * Carries one IGMP force-leave request: the device, the slot, ONU and ONU port numbers, and the
 * multicast group address as text. It is a plain bean with no persistence mapping. The numbers
 * default to 0 and the group to null until set, and no setter checks its input.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/***
 * IGMP 强制离组
 */
public class IgmpForceLeave extends Bo{

	private static final long serialVersionUID = -6517787472980262284L;
	
	/**
	 * 设备
	 */
	private EqNaming ne;
	
	/**
	 * 槽位
	 */
	private int slotNo;
	
	/**
	 * ONU编号
	 */
	private int authNo;
	
	
	/**
	 * 端口
	 */
	private int onuPortNo;
	
	/**
	 * 组播地址
	 */
	private String group;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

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

	public int getOnuPortNo() {
		return onuPortNo;
	}

	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
	
	
}
