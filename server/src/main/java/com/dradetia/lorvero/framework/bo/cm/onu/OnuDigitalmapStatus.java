/*
 * Carries the digitalmap text of one device, located by an EqNaming together with slot, pon and
 * onu numbers. Callers fill it through the setters and read it through the getters, and nothing
 * checks or links the fields.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuDigitalmapStatus extends Bo {
	private static final long serialVersionUID = -4824279727360627791L;
	public OnuDigitalmapStatus() {
		super();
	}
	
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	/**
	 * Kept as given and stays null until setDigitalmap is called, while the int location fields
	 * read 0 until set.
	 */
	private String digitalmap;
	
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
	public String getDigitalmap() {
		return digitalmap;
	}
	public void setDigitalmap(String digitalmap) {
		this.digitalmap = digitalmap;
	}

}
