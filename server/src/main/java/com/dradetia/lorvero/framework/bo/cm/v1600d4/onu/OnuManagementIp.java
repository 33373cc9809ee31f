/*
 * Describes the management IP settings of one ONU as a JPA entity. Address, mask and gateway are
 * strings, VLAN and priority values are ints, and an Action enum is converted by the project's
 * enum user type. An ageing time is kept together with a boolean flag that starts true. Hibernate
 * reads and writes the fields directly because @Id is on a field, and lazy proxies are off.
 * setAgeTime is overloaded for the flag and for the number, so the argument's type decides which
 * field a call changes.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU管理IP表[onuManaIpCfgTable]
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuManagementIp extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The PON and ONU numbers are plain int columns; the row key is only the generated id.
	 */
	private int mgmtIpPonNo;

	private int mgmtIpOnuNo;

	/**
	 * Address, mask and gateway are stored as given strings, null until set, with no format check
	 * here.
	 */
	private String mgmtIp;

	private String mgmtIpMask;

	private String mgmtIpGw;

	/**
	 * mgmtIpCVlan, mgmtIpSVlan and mgmtIpPri read 0 until set and are stored without range checks.
	 */
	private int mgmtIpCVlan;

	private int mgmtIpSVlan;

	private int mgmtIpPri;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action mgmtIPAction;

	/**
	 * Starts true on every new instance; on load, Hibernate overwrites it with the stored column
	 * because field access bypasses the setters.
	 */
	private boolean isAgeTime = true;

	private int ageTime;

	/**
	 * Reads the boolean flag, not the number; getAgeTime returns the number.
	 */
	public boolean isAgeTime() {
		return isAgeTime;
	}

	/**
	 * Java overload resolution picks this version for a boolean argument: setAgeTime(false) clears
	 * the flag, while setAgeTime(300) goes to the int version below and leaves the flag alone.
	 */
	public void setAgeTime(boolean isAgeTime) {
		this.isAgeTime = isAgeTime;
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

	public int getMgmtIpPonNo() {
		return mgmtIpPonNo;
	}

	public void setMgmtIpPonNo(int mgmtIpPonNo) {
		this.mgmtIpPonNo = mgmtIpPonNo;
	}

	public int getMgmtIpOnuNo() {
		return mgmtIpOnuNo;
	}

	public void setMgmtIpOnuNo(int mgmtIpOnuNo) {
		this.mgmtIpOnuNo = mgmtIpOnuNo;
	}

	public String getMgmtIp() {
		return mgmtIp;
	}

	public void setMgmtIp(String mgmtIp) {
		this.mgmtIp = mgmtIp;
	}

	public String getMgmtIpMask() {
		return mgmtIpMask;
	}

	public void setMgmtIpMask(String mgmtIpMask) {
		this.mgmtIpMask = mgmtIpMask;
	}

	public String getMgmtIpGw() {
		return mgmtIpGw;
	}

	public void setMgmtIpGw(String mgmtIpGw) {
		this.mgmtIpGw = mgmtIpGw;
	}

	public int getMgmtIpCVlan() {
		return mgmtIpCVlan;
	}

	public void setMgmtIpCVlan(int mgmtIpCVlan) {
		this.mgmtIpCVlan = mgmtIpCVlan;
	}

	public int getMgmtIpSVlan() {
		return mgmtIpSVlan;
	}

	public void setMgmtIpSVlan(int mgmtIpSVlan) {
		this.mgmtIpSVlan = mgmtIpSVlan;
	}

	public int getMgmtIpPri() {
		return mgmtIpPri;
	}

	public void setMgmtIpPri(int mgmtIpPri) {
		this.mgmtIpPri = mgmtIpPri;
	}

	/**
	 * Null until set, because the enum field has no default.
	 */
	public Action getMgmtIPAction() {
		return mgmtIPAction;
	}

	public void setMgmtIPAction(Action mgmtIPAction) {
		this.mgmtIPAction = mgmtIPAction;
	}

	/**
	 * Changes only the numeric ageTime; the flag keeps its value, which is true on a fresh
	 * instance.
	 */
	public void setAgeTime(int ageTime) {
		this.ageTime = ageTime;
	}

	public int getAgeTime() {
		return ageTime;
	}

}
