/*
 * Holds the fax mode and voice mode set for one port, addressed by an OLT naming plus slot, PON,
 * ONU and pots numbers; it is a plain bean with no logic and no persistence mapping of its own.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.FaxMode;
import com.dradetia.lorvero.framework.bo.cm.enums.VoiceMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class FaxModemConf extends Bo{

	private static final long serialVersionUID = -4222580852903989985L;

	/**
	 * The numeric address fields start at 0 and oltNaming at null, so an unset part of the address
	 * reads as 0 or null instead of failing.
	 */
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	/**
	 * Both modes start as null, and nothing here checks that either one was set.
	 */
	private FaxMode faxMode;
	private VoiceMode voiceMode;

	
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
	
	public FaxMode getFaxMode() {
		return faxMode;
	}

	public void setFaxMode(FaxMode faxMode) {
		this.faxMode = faxMode;
	}

	public VoiceMode getVoiceMode() {
		return voiceMode;
	}

	public void setVoiceMode(VoiceMode voiceMode) {
		this.voiceMode = voiceMode;
	}

}
