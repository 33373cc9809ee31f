/*
 * Persistent entity that records an old and a new MAC address at a slot, PON and auth number on a
 * network element. Every field has a default except ne, so a fresh instance is usable at once. Its
 * getters and setters are plain.
 */
package com.dradetia.lorvero.framework.bo.cm.auth;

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
public class OnuReplace extends Bo {
	private static final long serialVersionUID = -1169200644356186653L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	/**
	 * Stored through EqNamingUserType; this is the only field without a default, so it stays null
	 * until set.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Slot, PON and auth numbers all start at 1, and no setter bounds them, so zero or negative
	 * values pass through unchanged.
	 */
	private int slotNo = 1;
	private int ponNo = 1;
	private int authNo = 1;
	/**
	 * Both MACs default to an all-zero, dash-separated address rather than null, so these getters
	 * return non-null values unless a caller sets null.
	 */
	private String oldMac = "00-00-00-00-00-00";
	private String newMac = "00-00-00-00-00-00";
	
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
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	public int getAuthNo() {
		return authNo;
	}
	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}
	public String getOldMac() {
		return oldMac;
	}
	public void setOldMac(String oldMac) {
		this.oldMac = oldMac;
	}
	public String getNewMac() {
		return newMac;
	}
	public void setNewMac(String newMac) {
		this.newMac = newMac;
	}
}
