/*
 * Holds one persisted alarm profile entry made of an EqNaming value, an int item number and an
 * AlarmProfileCfgType, with a generated id. Hibernate maps the EqNaming and enum fields through
 * custom user types, and the accessors store values as given.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmProfileCfgType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class AlarmProfileCfgInfo  extends Bo{

	/**
	 * This value equals the one in AlarmDisableCfgInfo, which is harmless because serialization
	 * checks it per class.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	
	public AlarmProfileCfgInfo(){
		super();
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive int, so a new instance holds 0 until it is set.
	 */
	private int itemNo;
	
	/**
	 * EnumUserType finds AlarmProfileCfgType through the enumClassName string, so that string must
	 * match the enum's fully qualified name.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmProfileCfgType"))
	private AlarmProfileCfgType cfgType;
	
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

	public int getItemNo() {
		return itemNo;
	}

	public void setItemNo(int itemNo) {
		this.itemNo = itemNo;
	}

	public AlarmProfileCfgType getCfgType() {
		return cfgType;
	}

	public void setCfgType(AlarmProfileCfgType cfgType) {
		this.cfgType = cfgType;
	}
}
