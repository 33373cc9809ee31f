/*
 * Pairs a user TID string with one pots port, addressed by OLT naming, slot, PON, ONU and pots
 * numbers; a plain bean with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class H248UserTidConf extends Bo{

	private static final long serialVersionUID = 542745299738482409L;

	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	/**
	 * userTid is stored as given, so null or empty text passes through unchanged, while the
	 * numeric address fields default to 0.
	 */
	private String userTid;
	
	public int getPonNo() {
		return ponNo;
	}
	
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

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

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getPotsNo() {
		return potsNo;
	}

	public void setPotsNo(int potsNo) {
		this.potsNo = potsNo;
	}

	public String getUserTid() {
		return userTid;
	}

	public void setUserTid(String userTid) {
		this.userTid = userTid;
	}

}
