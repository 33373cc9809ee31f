/*
 * Hibernate entity for an ONU POTS voice profile: codec mode, fax mode, silence and echo-cancel
 * switches, input and output gain, and DTMF mode. compareAndUpdate copies every differing field
 * from the given profile into this one. It returns whether the base fields or any of these seven
 * changed.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.cm.voip.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipFaxMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class OnuPotsAdvancedConfigureProfile extends BaseProfile {

	private static final long serialVersionUID = -4836956059029047285L;

	private VoipCodeMode voiceCodeMode;

	private VoipFaxMode faxMode;

	private Enable slienceSwitchEnable;

	private Enable echoCancel;

	private int inputGain;

	private int outputGain;

	private DtmfMode dtmfMode;
	
	public Enable getSlienceSwitchEnable() {
		return slienceSwitchEnable;
	}

	public void setSlienceSwitchEnable(Enable slienceSwitchEnable) {
		this.slienceSwitchEnable = slienceSwitchEnable;
	}

	public Enable getEchoCancel() {
		return echoCancel;
	}

	public void setEchoCancel(Enable echoCancel) {
		this.echoCancel = echoCancel;
	}

	public int getInputGain() {
		return inputGain;
	}

	public void setInputGain(int inputGain) {
		this.inputGain = inputGain;
	}

	public int getOutputGain() {
		return outputGain;
	}

	public void setOutputGain(int outputGain) {
		this.outputGain = outputGain;
	}

	public VoipCodeMode getVoiceCodeMode() {
		return voiceCodeMode;
	}

	public void setVoiceCodeMode(VoipCodeMode voiceCodeMode) {
		this.voiceCodeMode = voiceCodeMode;
	}

	public VoipFaxMode getFaxMode() {
		return faxMode;
	}

	public void setFaxMode(VoipFaxMode faxMode) {
		this.faxMode = faxMode;
	}

	public DtmfMode getDtmfMode() {
		return dtmfMode;
	}

	public void setDtmfMode(DtmfMode dtmfMode) {
		this.dtmfMode = dtmfMode;
	}

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		boolean diff = false;
		// Passing another profile type throws ClassCastException here.
		OnuPotsAdvancedConfigureProfile newProfile = (OnuPotsAdvancedConfigureProfile)profileInNe;
		// The base comparison runs first and seeds the result, so inherited changes alone make it
		// true.
		diff = super.compareAndUpdate(profileInNe);
		// Compared by reference with !=, unlike the ObjectUtils.equals checks in the sibling
		// profiles; null on both sides counts as no change.
		if(this.voiceCodeMode != newProfile.voiceCodeMode){
			diff = true;
			this.voiceCodeMode = newProfile.voiceCodeMode;
		}
		if(this.faxMode != newProfile.faxMode){
			diff = true;
			this.faxMode = newProfile.faxMode;
		}
		// Checked in a different order from the declarations. Order does not affect the result,
		// since every check runs and each can only set diff to true.
		if(this.echoCancel != newProfile.echoCancel){
			diff = true;
			this.echoCancel = newProfile.echoCancel;
		}
		if(this.inputGain != newProfile.inputGain){
			diff = true;
			this.inputGain = newProfile.inputGain;
		}
		if(this.slienceSwitchEnable != newProfile.slienceSwitchEnable){
			diff = true;
			this.slienceSwitchEnable = newProfile.slienceSwitchEnable;
		}
		if(this.outputGain != newProfile.outputGain){
			diff = true;
			this.outputGain = newProfile.outputGain;
		}
		if(this.dtmfMode != newProfile.dtmfMode){
			diff = true;
			this.dtmfMode = newProfile.dtmfMode;
		}
		return diff;
	}

}
