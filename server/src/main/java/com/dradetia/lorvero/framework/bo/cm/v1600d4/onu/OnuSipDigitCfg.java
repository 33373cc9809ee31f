/*
 * Holds a SIP digit-map configuration for one ONU as a JPA entity with a generated id and field
 * access, located by network element, PON and ONU number. New instances start with block number 1,
 * map id 1, action 1 and a non-null digit map string, so a freshly built object can be saved
 * without setting those fields.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OnuSipDigitCfg extends Bo{
	private static final long serialVersionUID = 2972888199100101006L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	/**
	 * These initializers run only for objects built with new; rows loaded by Hibernate carry their
	 * stored values instead.
	 */
	private int digBlockNum=1;
	private int digMapId =1;
	/**
	 * Starts non-null, so a caller reading it from a new object never gets null, but setDigitMap
	 * stores whatever it is given, null included.
	 */
	private String digitMap="...";
	private int sipDigitAction=1;
	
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
	public int getDigBlockNum() {
		return digBlockNum;
	}
	public void setDigBlockNum(int digBlockNum) {
		this.digBlockNum = digBlockNum;
	}
	public int getDigMapId() {
		return digMapId;
	}
	public void setDigMapId(int digMapId) {
		this.digMapId = digMapId;
	}
	public String getDigitMap() {
		return digitMap;
	}
	public void setDigitMap(String digitMap) {
		this.digitMap = digitMap;
	}
	public int getSipDigitAction() {
		return sipDigitAction;
	}
	public void setSipDigitAction(int sipDigitAction) {
		this.sipDigitAction = sipDigitAction;
	}

	

}
