/*
 * Carries one ONU's security settings: admin and user account control, firewall and ACL
 * parameters, each paired with plain getters and setters. It extends Bo and uses the same
 * field-level mapping annotations as the classes above: a generated id, an EqNaming stored by
 * EqNamingUserType, and Enable flags stored through EnumUserType with the Enable class name. Text
 * values such as names, passwords and IP addresses are kept as given Strings, with no format or
 * length check in this class. The PON and ONU numbers are named pon and onu here, not priPON and
 * priONU as in the Wi-Fi class, so code that copies between them must map the names by hand.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * 安全信息 
 * 
 */
public class OnuSecurityInfo extends Bo {
	private static final long serialVersionUID = -1758506402230379791L;
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Both ints default to 0 when never set, so 0 can also mean "not filled in".
	 */
	private int pon;
	
	private int onu;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAdminCtl;
	
	/**
	 * Stored exactly as set; a null here stays null through the getter.
	 */
	private String priAdminName;
	
	/**
	 * Held as a plain String that the getter returns unchanged, with no transformation in this
	 * class.
	 */
	private String priAdminPwd;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priUserCtl;
	
	private String priUserName;
	
	private String priUserPwd;
	
	/**
	 * Stored as a raw int code rather than an Enable, unlike the control flags around it.
	 */
	private int priFirewall;
	
	/**
	 * Stored as a raw int with no mapping to named protocols in this class.
	 */
	private int priAclProtocol;
	
	/**
	 * Each ACL scope has its own Enable flag (overall, LAN, WAN, IPv4, IPv6), and the setters
	 * store each one independently without checking them against each other.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAclCtl;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAclLanCtl;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAclWanCtl;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAclIPv4Ctl;
	
	
	/**
	 * The address and mask are free-form Strings; nothing here checks dotted-quad form or that the
	 * mask matches the address.
	 */
	private String priAclIPv4Addr;
	
	private String priAclIPv4Mask;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })	
	private Enable priAclIPv6Ctl;
	
	private String priAclIPv6Addr;
	
	/**
	 * The prefix length is an int with no range check, so values outside what IPv6 allows pass
	 * through unchanged.
	 */
	private int priAclIPv6Pfx;
	
	private int priAclPortID;
	
	
	/**
	 * Stored as a raw int code, matching the POTS profile class rather than the enum used in the
	 * Wi-Fi class.
	 */
	private int action;

	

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

	public int getPon() {
		return pon;
	}

	public void setPon(int pon) {
		this.pon = pon;
	}

	public int getOnu() {
		return onu;
	}

	public void setOnu(int onu) {
		this.onu = onu;
	}

	public Enable getPriAdminCtl() {
		return priAdminCtl;
	}

	public void setPriAdminCtl(Enable priAdminCtl) {
		this.priAdminCtl = priAdminCtl;
	}

	public String getPriAdminName() {
		return priAdminName;
	}

	public void setPriAdminName(String priAdminName) {
		this.priAdminName = priAdminName;
	}

	public String getPriAdminPwd() {
		return priAdminPwd;
	}

	public void setPriAdminPwd(String priAdminPwd) {
		this.priAdminPwd = priAdminPwd;
	}

	public Enable getPriUserCtl() {
		return priUserCtl;
	}

	public void setPriUserCtl(Enable priUserCtl) {
		this.priUserCtl = priUserCtl;
	}

	public String getPriUserName() {
		return priUserName;
	}

	public void setPriUserName(String priUserName) {
		this.priUserName = priUserName;
	}

	/**
	 * Returns the same String that was last set, or null if none was set.
	 */
	public String getPriUserPwd() {
		return priUserPwd;
	}

	public void setPriUserPwd(String priUserPwd) {
		this.priUserPwd = priUserPwd;
	}

	public int getPriFirewall() {
		return priFirewall;
	}

	public void setPriFirewall(int priFirewall) {
		this.priFirewall = priFirewall;
	}

	public int getPriAclProtocol() {
		return priAclProtocol;
	}

	public void setPriAclProtocol(int priAclProtocol) {
		this.priAclProtocol = priAclProtocol;
	}

	public Enable getPriAclCtl() {
		return priAclCtl;
	}

	public void setPriAclCtl(Enable priAclCtl) {
		this.priAclCtl = priAclCtl;
	}

	public Enable getPriAclLanCtl() {
		return priAclLanCtl;
	}

	public void setPriAclLanCtl(Enable priAclLanCtl) {
		this.priAclLanCtl = priAclLanCtl;
	}

	public Enable getPriAclWanCtl() {
		return priAclWanCtl;
	}

	public void setPriAclWanCtl(Enable priAclWanCtl) {
		this.priAclWanCtl = priAclWanCtl;
	}

	public Enable getPriAclIPv4Ctl() {
		return priAclIPv4Ctl;
	}

	public void setPriAclIPv4Ctl(Enable priAclIPv4Ctl) {
		this.priAclIPv4Ctl = priAclIPv4Ctl;
	}

	public String getPriAclIPv4Addr() {
		return priAclIPv4Addr;
	}

	/**
	 * Accepts any String, including an empty one; checking that it is a valid address is left to
	 * callers.
	 */
	public void setPriAclIPv4Addr(String priAclIPv4Addr) {
		this.priAclIPv4Addr = priAclIPv4Addr;
	}

	public String getPriAclIPv4Mask() {
		return priAclIPv4Mask;
	}

	public void setPriAclIPv4Mask(String priAclIPv4Mask) {
		this.priAclIPv4Mask = priAclIPv4Mask;
	}

	public Enable getPriAclIPv6Ctl() {
		return priAclIPv6Ctl;
	}

	public void setPriAclIPv6Ctl(Enable priAclIPv6Ctl) {
		this.priAclIPv6Ctl = priAclIPv6Ctl;
	}

	public String getPriAclIPv6Addr() {
		return priAclIPv6Addr;
	}

	public void setPriAclIPv6Addr(String priAclIPv6Addr) {
		this.priAclIPv6Addr = priAclIPv6Addr;
	}

	public int getPriAclIPv6Pfx() {
		return priAclIPv6Pfx;
	}

	/**
	 * Stores the value as given; a negative int is kept as is.
	 */
	public void setPriAclIPv6Pfx(int priAclIPv6Pfx) {
		this.priAclIPv6Pfx = priAclIPv6Pfx;
	}

	public int getPriAclPortID() {
		return priAclPortID;
	}

	public void setPriAclPortID(int priAclPortID) {
		this.priAclPortID = priAclPortID;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}
	
}
