/*
 * Persistent white-list entry for a network element: an index, a PON number and a MAC address
 * string, plus an Action that exists only in memory. Entries sort by whiteMacIndex. The element
 * naming is converted through EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class WhiteList extends Bo implements Comparable<WhiteList>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int whiteMacIndex;
	
	private int whiteMacPonNo;
	
	/**
	 * Starts with a preset non-null string, so macAddress is null only if setMacAddress(null) is
	 * called.
	 */
	private String macAddress = "00:00:00:00:00:00";
	
	/**
	 * Transient keeps this field out of the entity's table, so whiteMacAction is never saved. It
	 * is null on any instance loaded from the database until it is set again.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action whiteMacAction;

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

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getWhiteMacIndex() {
		return whiteMacIndex;
	}

	public void setWhiteMacIndex(int whiteMacIndex) {
		this.whiteMacIndex = whiteMacIndex;
	}

	public int getWhiteMacPonNo() {
		return whiteMacPonNo;
	}

	public void setWhiteMacPonNo(int whiteMacPonNo) {
		this.whiteMacPonNo = whiteMacPonNo;
	}

	public Action getWhiteMacAction() {
		return whiteMacAction;
	}

	public void setWhiteMacAction(Action whiteMacAction) {
		this.whiteMacAction = whiteMacAction;
	}

	/**
	 * Sorts ascending by white-list index, giving this index minus the other's. Indexes 3 and 8
	 * give -5, so index 3 comes first. The PON number and MAC do not affect the order.
	 */
	@Override
	public int compareTo(WhiteList o) {
		return this.whiteMacIndex - o.getWhiteMacIndex();
	}
	
	
	
}
