/*
 * Holds one MLD global configuration record as a Bo with Hibernate mapping annotations. It carries
 * a generated id, the ne field, mldIndex, several query interval, delay, robustness and count
 * settings, a status, a general-query switch with its interval, and querySourceIp kept as a
 * string. Only getters and setters are present, with no validation, so every int setter accepts
 * any value, including 0 and negatives.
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

public class MLDGlobalInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * JPA fills id on persist using the provider's AUTO strategy. It stays null on a new object
	 * until then, and setId overwrites whatever is there.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * mldIndex is an Integer, so it may be null, while the int fields beside it fall back to 0
	 * when unset.
	 */
	private Integer mldIndex;
	
	private int queryInterval;
	
	/**
	 * Hibernate converts status through the EnumUserType class named here, with the enumClassName
	 * parameter selecting Enable as the enum. status has no default and starts null.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable status;
	
	private int queryMaxResponseDelay;
	
	private int robustness;
	
	private int lastListenQueryIntvl;

	private int lastListenQueryCount;
	/**
	 * sendGeneralQueryPacket starts as Enable.Disable rather than null, so an object built without
	 * calling its setter still reports a definite value.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable sendGeneralQueryPacket = Enable.Disable;
		
	private int generalQueryInterva;
	
	private String querySourceIp;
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

	public Integer getMldIndex() {
		return mldIndex;
	}

	public void setMldIndex(Integer mldIndex) {
		this.mldIndex = mldIndex;
	}

	public int getQueryInterval() {
		return queryInterval;
	}

	public void setQueryInterval(int queryInterval) {
		this.queryInterval = queryInterval;
	}

	public Enable getStatus() {
		return status;
	}

	public void setStatus(Enable status) {
		this.status = status;
	}

	public int getQueryMaxResponseDelay() {
		return queryMaxResponseDelay;
	}

	public void setQueryMaxResponseDelay(int queryMaxResponseDelay) {
		this.queryMaxResponseDelay = queryMaxResponseDelay;
	}

	public int getRobustness() {
		return robustness;
	}

	public void setRobustness(int robustness) {
		this.robustness = robustness;
	}

	public int getLastListenQueryIntvl() {
		return lastListenQueryIntvl;
	}

	public void setLastListenQueryIntvl(int lastListenQueryIntvl) {
		this.lastListenQueryIntvl = lastListenQueryIntvl;
	}

	public int getLastListenQueryCount() {
		return lastListenQueryCount;
	}

	public void setLastListenQueryCount(int lastListenQueryCount) {
		this.lastListenQueryCount = lastListenQueryCount;
	}

	public Enable getSendGeneralQueryPacket() {
		return sendGeneralQueryPacket;
	}

	public void setSendGeneralQueryPacket(Enable sendGeneralQueryPacket) {
		this.sendGeneralQueryPacket = sendGeneralQueryPacket;
	}

	public int getGeneralQueryInterva() {
		return generalQueryInterva;
	}

	public void setGeneralQueryInterva(int generalQueryInterva) {
		this.generalQueryInterva = generalQueryInterva;
	}

	public String getQuerySourceIp() {
		return querySourceIp;
	}

	public void setQuerySourceIp(String querySourceIp) {
		this.querySourceIp = querySourceIp;
	}
	
}
