/*
 * One MAC address table entry of a network element: the VLAN ID it belongs to, the address, the
 * port it sits on and whether the entry is static or dynamic.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * 网桥表的信息
 */
public class OltMacTableInformation extends Bo implements Comparable<OltMacTableInformation> {
	
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Stored through the custom EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	//创建 MAC 地址时的 VLAN ID
	private int macVlanId;
	
	//MAC地址
	private String macAddr;
	
	//MAC 地址所在的端口
	private String macPortId;
	
	/**
	 * The enumClassName parameter tells the generic EnumUserType which enum to map, here
	 * OltMacType with code 3 for static and 2 for dynamic.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacType")})
	//创建 MAC 地址表项的方式
	private OltMacType macType;

	
	
	public OltMacType getMacType() {
		return macType;
	}

	public void setMacType(OltMacType macType) {
		this.macType = macType;
	}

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

	public String getMacPortId() {
		return macPortId;
	}

	public void setMacPortId(String macPortId) {
		this.macPortId = macPortId;
	}

	/**
	 * Returns 0 for any argument, so every pair of entries compares as equal and a stable sort
	 * such as Collections.sort keeps the list's existing order.
	 */
	@Override
	public int compareTo(OltMacTableInformation o) {
		return 0;
	}
	
}
