/*
 * Holds one POTS voice-profile parameter set for a device as a Hibernate-mapped Bo with a
 * generated id and non-lazy loading. Two Enable flags and the DTMF mode are enums stored through
 * EnumUserType, and the gains, numbers and action are plain ints. Accessors only copy values, with
 * no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuPrivatePotsProfileInfo extends Bo {
	/**
	 * Kept fixed so that previously serialized instances remain readable.
	 */
	private static final long serialVersionUID = 2732319837662973381L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * These three ints default to 0 when unset, so 0 is indistinguishable from a missing value.
	 */
	private int voipProfileNo;
	private int priPots;
	private int paramterID;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable Var;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable EchoCancle;
	
	/**
	 * The gains are raw ints with no range check here, so negative values pass through unchanged.
	 */
	private int PtInutGain;
	
	private int PtOutputGain;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode") })	
	private PriPotsMode PtDtmfMode;

	/**
	 * Unlike the Wi-Fi switch class, action is a plain int here, so callers pass the numeric code
	 * directly.
	 */
	private int action;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getParamterID() {
		return paramterID;
	}

	public void setParamterID(int paramterID) {
		this.paramterID = paramterID;
	}

	public int getPriPots() {
		return priPots;
	}

	public void setPriPots(int priPots) {
		this.priPots = priPots;
	}

	

	public Enable getVar() {
		return Var;
	}

	/**
	 * This assigns without "this." because the parameter name differs from the field only in its
	 * first letter's case.
	 */
	public void setVar(Enable var) {
		Var = var;
	}

	public Enable getEchoCancle() {
		return EchoCancle;
	}

	public void setEchoCancle(Enable echoCancle) {
		EchoCancle = echoCancle;
	}

	public int getPtInutGain() {
		return PtInutGain;
	}

	public void setPtInutGain(int ptInutGain) {
		PtInutGain = ptInutGain;
	}

	public int getPtOutputGain() {
		return PtOutputGain;
	}

	public void setPtOutputGain(int ptOutputGain) {
		PtOutputGain = ptOutputGain;
	}

	

	public PriPotsMode getPtDtmfMode() {
		return PtDtmfMode;
	}

	public void setPtDtmfMode(PriPotsMode ptDtmfMode) {
		PtDtmfMode = ptDtmfMode;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getVoipProfileNo() {
		return voipProfileNo;
	}

	public void setVoipProfileNo(int voipProfileNo) {
		this.voipProfileNo = voipProfileNo;
	}

	

	
	
}
