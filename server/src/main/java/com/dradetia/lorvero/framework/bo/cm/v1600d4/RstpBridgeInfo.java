/*
 * Stores one set of RSTP bridge parameters for an ne: the enable flag, max age, bridge priority,
 * bridge MAC text, hello time and forward delay. It is an eagerly loaded Hibernate entity with a
 * generated Long key. The class only stores and returns values; it applies no range checks and no
 * consistency checks between the timers.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class RstpBridgeInfo extends Bo
{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * rstpEn goes through EnumUserType with Enable as its enum class, the same mapping used for
	 * the enable flag in RstpEnableInfo and for the three flags in RstpPortInfo.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable rstpEn;
	/**
	 * The age, priority and timer values are primitive ints, so a freshly built instance reports 0
	 * for each until its setter runs.
	 */
	private int maxAge;
	private int bridgePriority;
	private String bridgeMac;
	private int helloTime;
	private int forwardDelay;
	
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
	public int getMaxAge() {
		return maxAge;
	}
	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
	public int getBridgePriority() {
		return bridgePriority;
	}
	public void setBridgePriority(int bridgePriority) {
		this.bridgePriority = bridgePriority;
	}
	public String getBridgeMac() {
		return bridgeMac;
	}
	public void setBridgeMac(String bridgeMac) {
		this.bridgeMac = bridgeMac;
	}
	public int getHelloTime() {
		return helloTime;
	}
	public void setHelloTime(int helloTime) {
		this.helloTime = helloTime;
	}
	public int getForwardDelay() {
		return forwardDelay;
	}
	public void setForwardDelay(int forwardDelay) {
		this.forwardDelay = forwardDelay;
	}
	public Enable getRstpEn() {
		return rstpEn;
	}
	public void setRstpEn(Enable rstpEn) {
		this.rstpEn = rstpEn;
	}
	
}
