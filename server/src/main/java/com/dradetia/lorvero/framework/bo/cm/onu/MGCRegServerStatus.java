/*
 * Reports the registration status for one registration server address of an ONU, addressed by OLT
 * naming, slot, PON and ONU numbers; a plain bean with no logic.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.MgcRegStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class MGCRegServerStatus extends Bo{

	private static final long serialVersionUID = 2811178014458057532L;

	private EqNaming oltNaming;
	private int slotNo;
	/**
	 * Unlike slotNo and onuNo, ponNo is a boxed Integer that starts null, so getPonNo can return
	 * null, and unboxing that into an int throws NullPointerException.
	 */
	private Integer ponNo;
	private int onuNo;
	/**
	 * regServerAddr and regStatus both stay null until set.
	 */
	private String regServerAddr;
	private MgcRegStatus regStatus;
	
	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	
	public int getSlotNo() {
		return slotNo;
	}

	public Integer getPonNo() {
		return ponNo;
	}

	public void setPonNo(Integer ponNo) {
		this.ponNo = ponNo;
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

	public String getRegServerAddr() {
		return regServerAddr;
	}

	public void setRegServerAddr(String regServerAddr) {
		this.regServerAddr = regServerAddr;
	}

	public MgcRegStatus getRegStatus() {
		return regStatus;
	}

	public void setRegStatus(MgcRegStatus regStatus) {
		this.regStatus = regStatus;
	}
	
}
