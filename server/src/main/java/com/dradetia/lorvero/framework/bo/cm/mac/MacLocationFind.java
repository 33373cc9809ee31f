/*
 * Holds the result of locating a MAC address under an OLT: the OLT naming, the slot, PON, ONU and
 * port numbers, and the VLAN id. The getDeviceName override ties the object to its OLT for the
 * inherited Bo behaviour.
 */
package com.dradetia.lorvero.framework.bo.cm.mac;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class MacLocationFind extends Bo {
	private static final long serialVersionUID = 7249363621944358095L;
	private EqNaming oltNaming;
	private String macAddress;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int portNo;
	private int vlanId;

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
	 * This override returns oltNaming in place of Bo's device name, so it gives null until
	 * setOltNaming is called.
	 */
	@Override
	public EqNaming getDeviceName() {
		return oltNaming;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

}
