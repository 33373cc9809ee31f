/*
 * Entity for one learned MAC address row on a network element: index, VLAN id, address text, MAC
 * type and port id. Rows sort ascending by macAddrIndex. The MAC type is stored through the enum
 * user type configured with the MduMacType class name.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType;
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
public class MacLearningInfo extends Bo implements Comparable<MacLearningInfo>{
	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int macAddrIndex;
	
	private int macVlanId;
	
	/**
	 * The address is held as text exactly as given. No format check is made here.
	 */
	private String macAddr;
	
	/**
	 * The enumClassName parameter names the same enum as the field's declared type. If either is
	 * changed alone, the two no longer match.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType") })
	private MduMacType macType;
	
	/**
	 * The port id is a string, not a number, so callers compare it as text.
	 */
	private String macPortId;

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
	

	public int getMacAddrIndex() {
		return macAddrIndex;
	}

	public void setMacAddrIndex(int macAddrIndex) {
		this.macAddrIndex = macAddrIndex;
	}

	public int getMacVlanId() {
		return macVlanId;
	}

	public void setMacVlanId(int macVlanId) {
		this.macVlanId = macVlanId;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public MduMacType getMacType() {
		return macType;
	}

	public void setMacType(MduMacType macType) {
		this.macType = macType;
	}

	public String getMacPortId() {
		return macPortId;
	}

	public void setMacPortId(String macPortId) {
		this.macPortId = macPortId;
	}

	@Override
	public int compareTo(MacLearningInfo o) {
		// Orders ascending by index. For example, index 10 against 4 gives 6, so this row sorts
		// after the other.
		return this.macAddrIndex - o.getMacAddrIndex();
	}
	
}
