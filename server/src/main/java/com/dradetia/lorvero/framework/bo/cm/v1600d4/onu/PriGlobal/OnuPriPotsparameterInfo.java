/*
 * Stores the voice settings for one private POTS port on a private PON and ONU: a parameter ID,
 * volume-hold and echo-cancel switches, input and output gain, DTMF mode, register mode and an
 * action code. The record is an entity with a generated key, and the PON, ONU and port numbers are
 * ordinary columns with no uniqueness rule declared here. Setters store values without range
 * checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxy(lazy = false) keeps Hibernate from handing out proxies, so loaded objects are real
 * instances.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class OnuPriPotsparameterInfo extends Bo {
	/**
	 * Fixed so that serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = 2732319837662973381L;
	/**
	 * Assigned by the provider on persist and null before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * 私有PON
	 */
	private int priPON;
	/**
	 * 私有ONU
	 */
	private int priONU;
	/**
	 * 私有POTS口
	 */
	private int priPots;
	/**
	 * 私有POTS口配置参数ID
	 */
	private int paramterID;
	/**
	 * 维持音量使能
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable Var;
	/**
	 * 回声抵消
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable EchoCancle;
	/**
	 * 接口输入增益
	 */
	private int PtInutGain;
	/**
	 * 接口输出增益
	 */
	private int PtOutputGain;
	/**
	 * The DTMF mode uses the PriPotsMode enum, and the register mode below uses RegisterMode, both
	 * named as parameters of EnumUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode"))
	private PriPotsMode PtDtmfMode;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode"))
	private RegisterMode registerModes;
	/**
	 * The field name is plural, but it holds a single RegisterMode value, which may be null.
	 */
	public RegisterMode getRegisterModes() {
		return registerModes;
	}

	public void setRegisterModes(RegisterMode registerModes) {
		this.registerModes = registerModes;
	}

	/**
	 * action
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

	public int getPriPON() {
		return priPON;
	}

	/**
	 * The accessor names keep the spelling "paramter"; renaming them would change the bean
	 * property name that reflective callers use.
	 */
	public int getParamterID() {
		return paramterID;
	}

	public void setParamterID(int paramterID) {
		this.paramterID = paramterID;
	}

	public void setPriPON(int priPON) {
		this.priPON = priPON;
	}

	public int getPriONU() {
		return priONU;
	}

	public void setPriONU(int priONU) {
		this.priONU = priONU;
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
	 * The field Var and the parameter var differ only in case, so the assignment needs no "this."
	 * prefix; Java treats the two as distinct names.
	 */
	public void setVar(Enable var) {
		Var = var;
	}

	public Enable getEchoCancle() {
		return EchoCancle;
	}

	/**
	 * Same pattern as setVar, with the capitalized field EchoCancle and the lowercase parameter.
	 */
	public void setEchoCancle(Enable echoCancle) {
		EchoCancle = echoCancle;
	}

	public int getPtInutGain() {
		return PtInutGain;
	}

	/**
	 * The gain is a raw int and is stored as given, including negative values.
	 */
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

	/**
	 * Action is a plain int here, with no enum mapping, so any int value is stored.
	 */
	public void setAction(int action) {
		this.action = action;
	}

}
