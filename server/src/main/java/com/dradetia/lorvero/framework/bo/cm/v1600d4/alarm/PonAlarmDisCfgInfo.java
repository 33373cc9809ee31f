/*
 * Holds, for one network element, twenty Enable flags as a persistent entity: ten named
 * ...AlarmDis and ten named ...WarnDis, each covering a high or a low side of rx power, tx power,
 * tx bias, vcc or temp. Hibernate fills the fields through the field-level mappings, and callers
 * read or change them through plain getters and setters that do no checking. Every flag starts as
 * Enable.Disable on a new instance, so a row saved without touching a flag stores that value,
 * while loading a row replaces the defaults with the stored ones.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * Mapped as a Hibernate entity with lazy proxies turned off, so a lookup hands back a real
 * PonAlarmDisCfgInfo with its flags loaded rather than a placeholder subclass, and getClass() on a
 * loaded object gives this class.
 */
@Entity
@Proxy(lazy=false)
public class PonAlarmDisCfgInfo extends Bo{

	/**
	 * Version stamp that Java serialization compares when reading an instance back; a stream
	 * written with a different value is rejected with InvalidClassException.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * Primary key, null until Hibernate saves the entity and assigns a value under the AUTO
	 * strategy, which leaves the choice of sequence, identity column or table to the configured
	 * dialect.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long 							id;
	/**
	 * Network element this configuration belongs to, written and read through EqNamingUserType
	 * rather than as a plain column or an association.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming 						ne;
	
	/**
	 * Each flag below uses EnumUserType with enumClassName set to Enable, which tells the user
	 * type which enum to build when it reads a stored value back; a new field of another enum type
	 * needs its own enumClassName parameter.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	rxPowerHighAlarmDis		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	rxPowerLowAlarmDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txPowerHighAlarmDis		= Enable.Disable;
	
	/**
	 * Callers must use the exact spelling txPowerlowAlarmDis, as the accessors
	 * getTxPowerlowAlarmDis and setTxPowerlowAlarmDis do, while the matching warn flag further
	 * down is spelled txPowerLowWarnDis.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txPowerlowAlarmDis		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txBiasHighAlarmDis		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txBiasLowAlarmDis		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	vccHighAlarmDis			= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	vccLowAlarmDis 			= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	tempHighAlarmDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	tempLowAlarmDis			= Enable.Disable;
	
	/**
	 * From here the ten ...WarnDis flags repeat the same five measures in the same high-then-low
	 * order as the ten ...AlarmDis flags above, and also start at Enable.Disable.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	rxPowerHighWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	rxPowerLowWarnDis		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txPowerHighWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txPowerLowWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txBiasHighWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	txBiasLowWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	vccHighWarnDis 			= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	vccLowWarnDis 			= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	tempHighWarnDis 		= Enable.Disable;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={ @Parameter(name="enumClassName",
            value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable	tempLowWarnDis 			= Enable.Disable;
	
	
	
	/**
	 * Returns null on an instance that has not been saved yet, since id is only filled when
	 * Hibernate persists or loads the entity.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Lets callers set the key by hand, for example on a detached copy before a merge; the value
	 * chosen here decides which row an update through this object targets.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	public EqNaming getNe() {
		return ne;
	}
	/**
	 * Stores the reference given, including null, without copying the EqNaming.
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	public Enable getRxPowerHighAlarmDis() {
		return rxPowerHighAlarmDis;
	}
	/**
	 * Like every setter in this class, stores the argument as given with no check, so a null is
	 * kept and replaces the Enable.Disable default.
	 */
	public void setRxPowerHighAlarmDis(Enable rxPowerHighAlarmDis) {
		this.rxPowerHighAlarmDis = rxPowerHighAlarmDis;
	}
	public Enable getRxPowerLowAlarmDis() {
		return rxPowerLowAlarmDis;
	}
	public void setRxPowerLowAlarmDis(Enable rxPowerLowAlarmDis) {
		this.rxPowerLowAlarmDis = rxPowerLowAlarmDis;
	}
	public Enable getTxPowerHighAlarmDis() {
		return txPowerHighAlarmDis;
	}
	public void setTxPowerHighAlarmDis(Enable txPowerHighAlarmDis) {
		this.txPowerHighAlarmDis = txPowerHighAlarmDis;
	}
	/**
	 * The accessor names keep the field's lower-case l, so bean introspection sees a property
	 * named txPowerlowAlarmDis.
	 */
	public Enable getTxPowerlowAlarmDis() {
		return txPowerlowAlarmDis;
	}
	public void setTxPowerlowAlarmDis(Enable txPowerlowAlarmDis) {
		this.txPowerlowAlarmDis = txPowerlowAlarmDis;
	}
	public Enable getTxBiasHighAlarmDis() {
		return txBiasHighAlarmDis;
	}
	public void setTxBiasHighAlarmDis(Enable txBiasHighAlarmDis) {
		this.txBiasHighAlarmDis = txBiasHighAlarmDis;
	}
	public Enable getTxBiasLowAlarmDis() {
		return txBiasLowAlarmDis;
	}
	public void setTxBiasLowAlarmDis(Enable txBiasLowAlarmDis) {
		this.txBiasLowAlarmDis = txBiasLowAlarmDis;
	}
	public Enable getVccHighAlarmDis() {
		return vccHighAlarmDis;
	}
	public void setVccHighAlarmDis(Enable vccHighAlarmDis) {
		this.vccHighAlarmDis = vccHighAlarmDis;
	}
	public Enable getVccLowAlarmDis() {
		return vccLowAlarmDis;
	}
	public void setVccLowAlarmDis(Enable vccLowAlarmDis) {
		this.vccLowAlarmDis = vccLowAlarmDis;
	}
	public Enable getTempHighAlarmDis() {
		return tempHighAlarmDis;
	}
	public void setTempHighAlarmDis(Enable tempHighAlarmDis) {
		this.tempHighAlarmDis = tempHighAlarmDis;
	}
	public Enable getTempLowAlarmDis() {
		return tempLowAlarmDis;
	}
	public void setTempLowAlarmDis(Enable tempLowAlarmDis) {
		this.tempLowAlarmDis = tempLowAlarmDis;
	}
	/**
	 * First of the warn-flag accessors; each pair reads or writes one field directly, and nothing
	 * links an alarm flag to the warn flag for the same measure.
	 */
	public Enable getRxPowerHighWarnDis() {
		return rxPowerHighWarnDis;
	}
	public void setRxPowerHighWarnDis(Enable rxPowerHighWarnDis) {
		this.rxPowerHighWarnDis = rxPowerHighWarnDis;
	}
	public Enable getRxPowerLowWarnDis() {
		return rxPowerLowWarnDis;
	}
	public void setRxPowerLowWarnDis(Enable rxPowerLowWarnDis) {
		this.rxPowerLowWarnDis = rxPowerLowWarnDis;
	}
	public Enable getTxPowerHighWarnDis() {
		return txPowerHighWarnDis;
	}
	public void setTxPowerHighWarnDis(Enable txPowerHighWarnDis) {
		this.txPowerHighWarnDis = txPowerHighWarnDis;
	}
	public Enable getTxPowerLowWarnDis() {
		return txPowerLowWarnDis;
	}
	public void setTxPowerLowWarnDis(Enable txPowerLowWarnDis) {
		this.txPowerLowWarnDis = txPowerLowWarnDis;
	}
	public Enable getTxBiasHighWarnDis() {
		return txBiasHighWarnDis;
	}
	public void setTxBiasHighWarnDis(Enable txBiasHighWarnDis) {
		this.txBiasHighWarnDis = txBiasHighWarnDis;
	}
	public Enable getTxBiasLowWarnDis() {
		return txBiasLowWarnDis;
	}
	public void setTxBiasLowWarnDis(Enable txBiasLowWarnDis) {
		this.txBiasLowWarnDis = txBiasLowWarnDis;
	}
	public Enable getVccHighWarnDis() {
		return vccHighWarnDis;
	}
	public void setVccHighWarnDis(Enable vccHighWarnDis) {
		this.vccHighWarnDis = vccHighWarnDis;
	}
	public Enable getVccLowWarnDis() {
		return vccLowWarnDis;
	}
	public void setVccLowWarnDis(Enable vccLowWarnDis) {
		this.vccLowWarnDis = vccLowWarnDis;
	}
	public Enable getTempHighWarnDis() {
		return tempHighWarnDis;
	}
	public void setTempHighWarnDis(Enable tempHighWarnDis) {
		this.tempHighWarnDis = tempHighWarnDis;
	}
	public Enable getTempLowWarnDis() {
		return tempLowWarnDis;
	}
	/**
	 * Setting a flag only changes the in-memory object; the change reaches the database when a
	 * Hibernate session that manages this instance is flushed.
	 */
	public void setTempLowWarnDis(Enable tempLowWarnDis) {
		this.tempLowWarnDis = tempLowWarnDis;
	}
}
