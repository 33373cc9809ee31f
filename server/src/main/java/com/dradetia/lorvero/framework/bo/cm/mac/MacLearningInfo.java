/*
 * Carries one MAC table entry: a MAC address string, a VLAN id, an EqNaming held in the field
 * named slotNo, and an int mid marked @Transient. There are only getters and setters, so every
 * field stays null or 0 until it is set.
 */
package com.dradetia.lorvero.framework.bo.cm.mac;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Transient;

/**
 * MAC Table的BO
 */
public class MacLearningInfo extends Bo {
	private static final long serialVersionUID = -8902547942267066454L;

	@Transient
	private int mid;

	private EqNaming slotNo;
	private String macAddress;
	private int vlanId;

	public EqNaming getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(EqNaming slotNo) {
		this.slotNo = slotNo;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}
}
