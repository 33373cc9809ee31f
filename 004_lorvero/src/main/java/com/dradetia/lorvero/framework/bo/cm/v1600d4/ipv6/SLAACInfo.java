/*
 * Field holder for router advertisement and prefix settings tied to a network element and a VLAN.
 * It holds an advertisement switch, interval and lifetimes, managed and other configuration flags,
 * and a router preference. It also holds a prefix entry with address, length, MTU, and valid and
 * preferred lifetimes, plus an isPrefix switch and an action code set by callers. Enum fields go
 * through EnumUserType with either Enable or RoutePrefType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class SLAACInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * 唯一标识
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Accessors are isIsPrefix and setIsPrefix, so JavaBeans introspection reports the property as
	 * isPrefix.
	 */
	private boolean isPrefix;
	private int vlanId;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable raEnable;
	/**
	 * interval and raLifetime are stored as given; no setter here checks them against each other
	 * or against any range.
	 */
	private int interval;
	private int raLifetime;
	/**
	 * reachabletime and the two prefix lifetimes are long, so they can hold values above
	 * Integer.MAX_VALUE; the other timers are int.
	 */
	private long reachabletime;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable manaCfgFlag;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable otherCfgFlag;
	/**
	 * routerPrefer uses EnumUserType too, but with RoutePrefType from this package instead of
	 * Enable.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.RoutePrefType"))
	private RoutePrefType routerPrefer;
	private int pfxMtu;
	private String ipv6Addr;
	/**
	 * The field is spelled PrefixLength with a capital P; the setter assigns it without this
	 * because its parameter prefixLength differs in case, and bean tools see the property
	 * prefixLength through getPrefixLength.
	 */
	private int PrefixLength;
	private long validLifeTime;
	/**
	 * preferrefLifetime keeps that spelling in its accessors, so bean-based copying sees a
	 * property of that exact name.
	 */
	private long preferrefLifetime;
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

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getIpv6Addr() {
		return ipv6Addr;
	}

	public void setIpv6Addr(String ipv6Addr) {
		this.ipv6Addr = ipv6Addr;
	}

	public Enable getRaEnable() {
		return raEnable;
	}

	public void setRaEnable(Enable raEnable) {
		this.raEnable = raEnable;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getRaLifetime() {
		return raLifetime;
	}

	public void setRaLifetime(int raLifetime) {
		this.raLifetime = raLifetime;
	}

	public long getReachabletime() {
		return reachabletime;
	}

	public void setReachabletime(long reachabletime) {
		this.reachabletime = reachabletime;
	}

	public Enable getManaCfgFlag() {
		return manaCfgFlag;
	}

	public void setManaCfgFlag(Enable manaCfgFlag) {
		this.manaCfgFlag = manaCfgFlag;
	}

	public Enable getOtherCfgFlag() {
		return otherCfgFlag;
	}

	public void setOtherCfgFlag(Enable otherCfgFlag) {
		this.otherCfgFlag = otherCfgFlag;
	}

	public RoutePrefType getRouterPrefer() {
		return routerPrefer;
	}

	public void setRouterPrefer(RoutePrefType routerPrefer) {
		this.routerPrefer = routerPrefer;
	}

	public int getPfxMtu() {
		return pfxMtu;
	}

	public void setPfxMtu(int pfxMtu) {
		this.pfxMtu = pfxMtu;
	}

	public int getPrefixLength() {
		return PrefixLength;
	}

	public void setPrefixLength(int prefixLength) {
		PrefixLength = prefixLength;
	}

	public long getValidLifeTime() {
		return validLifeTime;
	}

	public void setValidLifeTime(long validLifeTime) {
		this.validLifeTime = validLifeTime;
	}

	public long getPreferrefLifetime() {
		return preferrefLifetime;
	}

	public void setPreferrefLifetime(long preferrefLifetime) {
		this.preferrefLifetime = preferrefLifetime;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public boolean isIsPrefix() {
		return isPrefix;
	}

	public void setIsPrefix(boolean isPrefix) {
		this.isPrefix = isPrefix;
	}

}
