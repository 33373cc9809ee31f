/*
 * Holds one persisted DHCP setting record for a network element. It is keyed by a generated id and
 * carries a slot number, an auth number, a DHCP switch, and an option switch with its option
 * value, each read and written only through a plain getter and setter with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class NgnDhcp extends Bo {
	private static final long serialVersionUID = 7119840360880145151L;
/**
 * Assigned by the persistence provider on save, so a new instance reads 0 until it is persisted.
 */
@Id
@GeneratedValue(strategy = GenerationType.AUTO)
private long id;
@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
private EqNaming ne;
private int slotNo=1;
private int authNo=1;

/**
 * Both switches start as Enable.Disable, so a fresh record is off until a caller sets them.
 */
private Enable dhcp=Enable.Disable;

private Enable optionEnable=Enable.Disable;
/**
 * Has no default and stays null until set, whatever optionEnable holds; nothing here ties the two
 * together.
 */
private String optionValue;

public long getId() {
	return id;
}

public void setId(long id) {
	this.id = id;
}

public EqNaming getNe() {
	return ne;
}

public void setNe(EqNaming ne) {
	this.ne = ne;
}

public int getSlotNo() {
	return slotNo;
}

public void setSlotNo(int slotNo) {
	this.slotNo = slotNo;
}

public int getAuthNo() {
	return authNo;
}

public void setAuthNo(int authNo) {
	this.authNo = authNo;
}

public Enable getDhcp() {
	return dhcp;
}

public void setDhcp(Enable dhcp) {
	this.dhcp = dhcp;
}

public Enable getOptionEnable() {
	return optionEnable;
}

public void setOptionEnable(Enable optionEnable) {
	this.optionEnable = optionEnable;
}

public String getOptionValue() {
	return optionValue;
}

public void setOptionValue(String optionValue) {
	this.optionValue = optionValue;
}
}
