/*
 * Pairs an ability code and a state code for one device, located by an EqNaming with slot, pon and
 * onu numbers; every value passes through its setter and getter unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuFecCapability extends Bo {
	private static final long serialVersionUID = 8087869279837153994L;
	public OnuFecCapability() {
		super();
	}
	
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	/**
	 * Raw int codes with no range enforced; both read 0 until set, so a stored 0 cannot be told
	 * apart from a value that was never set.
	 */
	private int ability;
	private int state;
	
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
	public int getAbility() {
		return ability;
	}
	public void setAbility(int ability) {
		this.ability = ability;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
}
