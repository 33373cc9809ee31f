/*
 * Holds one persisted PPPoE setting record for a network element. It is keyed by a generated id
 * and carries slot and auth numbers, a PPPoE switch, and a username and password, each set and
 * read through plain accessors without validation.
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
public class NgnPPPoE extends Bo {
	private static final long serialVersionUID = 1129566940859185444L;
@Id
@GeneratedValue(strategy = GenerationType.AUTO)
private long id;
@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
private EqNaming ne;
/**
 * Slot and auth numbers both start at 1 rather than 0.
 */
private int slotNo=1;
private int authNo=1;

/**
 * Starts as Enable.Disable; username and password have no default and stay null until set,
 * whatever this switch holds.
 */
private Enable pppoe=Enable.Disable;

private String username;
/**
 * Held and returned exactly as given; this class does not mask or transform it.
 */
private String password;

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

public Enable getPppoe() {
	return pppoe;
}

public void setPppoe(Enable pppoe) {
	this.pppoe = pppoe;
}

public String getUsername() {
	return username;
}

public void setUsername(String username) {
	this.username = username;
}

public String getPassword() {
	return password;
}

public void setPassword(String password) {
	this.password = password;
}

}
