/*
 * Describes one IP source guard entry for a network element: the guarded interface, a
 * DHCPGuardType, a mode string, and the IP, MAC and VLAN values the guard applies to. Each
 * accessor reads or writes a single field without conversion, and every field except the enum is a
 * free-form string.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPGuardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class DhcpIpSourceGuardInfo extends Bo {

	private static final long serialVersionUID = -6504185611544105431L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String guardInterface;
	
	private DHCPGuardType guardType;
	
	private String guardMode;
	
	private String guardIPAddr;
	
	private String guardMacAddr;
	
	/**
	 * The VLAN id is held as a String here, whereas DhcpIpSourceBindInfo keeps its VLAN as an int.
	 * Copying between the two needs a conversion, and a non-numeric string would make
	 * Integer.parseInt throw.
	 */
	private String guardVlanId;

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

	public String getGuardInterface() {
		return guardInterface;
	}

	public void setGuardInterface(String guardInterface) {
		this.guardInterface = guardInterface;
	}

	public DHCPGuardType getGuardType() {
		return guardType;
	}

	public void setGuardType(DHCPGuardType guardType) {
		this.guardType = guardType;
	}

	public String getGuardMode() {
		return guardMode;
	}

	public void setGuardMode(String guardMode) {
		this.guardMode = guardMode;
	}

	public String getGuardIPAddr() {
		return guardIPAddr;
	}

	public void setGuardIPAddr(String guardIPAddr) {
		this.guardIPAddr = guardIPAddr;
	}

	public String getGuardMacAddr() {
		return guardMacAddr;
	}

	public void setGuardMacAddr(String guardMacAddr) {
		this.guardMacAddr = guardMacAddr;
	}

	public String getGuardVlanId() {
		return guardVlanId;
	}

	public void setGuardVlanId(String guardVlanId) {
		this.guardVlanId = guardVlanId;
	}

}
