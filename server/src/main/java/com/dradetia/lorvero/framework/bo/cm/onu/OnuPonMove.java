/*
 * Describes moving one ONU, identified by its MAC address, from its current slot, PON and ONU
 * number on an OLT to a new slot, PON and ONU number. The current and target positions sit side by
 * side and are set independently. The OLT naming also serves as this object's device name.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * ONU迁移
 * 
 * @ClassName: OnuPonMove
 */
public class OnuPonMove extends Bo {

	private static final long serialVersionUID = 2706010355853878235L;
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private String onuMacAddress;
	private int newSlotNo; // 新的槽位
	private int newPonNo; // 新的PON口
	/**
	 * Target ONU number; nothing compares the new position with the current one, so an unchanged
	 * slot, PON and ONU are stored as is.
	 */
	private int newOnuNo;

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
	
	/**
	 * Reports the OLT naming as the device, so code working through the Bo type sees the OLT;
	 * returns null until setOltNaming is called.
	 */
	@Override
	public EqNaming getDeviceName() {
		return oltNaming;
	}

	public String getOnuMacAddress() {
		return onuMacAddress;
	}

	public void setOnuMacAddress(String onuMacAddress) {
		this.onuMacAddress = onuMacAddress;
	}

	public int getNewSlotNo() {
		return newSlotNo;
	}

	public void setNewSlotNo(int newSlotNo) {
		this.newSlotNo = newSlotNo;
	}

	public int getNewPonNo() {
		return newPonNo;
	}

	public void setNewPonNo(int newPonNo) {
		this.newPonNo = newPonNo;
	}

	public int getNewOnuNo() {
		return newOnuNo;
	}

	public void setNewOnuNo(int newOnuNo) {
		this.newOnuNo = newOnuNo;
	}
	
}
