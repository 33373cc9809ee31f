/*
 * Field holder for the global MLD settings of one network element: an on/off status, query timing,
 * robustness, last-listener query values, an optional periodic general query and its source
 * address. Status and the general-query switch are stored through EnumUserType with the Enable
 * enum, and the network element through EqNamingUserType; the other fields use plain types.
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

public class MLDGlobalInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * 唯一标识
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * mldIndex is a boxed Integer, so it can be null when unset, whereas the int timing fields
	 * below default to 0.
	 */
	private Integer mldIndex;
	/**
	 * Timing values are raw integers with no unit conversion or range check in their setters, so
	 * whatever the caller passes is stored as is.
	 */
	private int queryInterval;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
	parameters=@Parameter(name = "enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable status;
	private int queryMaxResponseDelay;
	private int robustness;
	private int lastListenQueryIntvl;
	private int lastListenQueryCount;
	
	/**
	 * Starts as Enable.DISABLE on construction, so a new object reads as not sending general
	 * queries, while status starts null.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name = "enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable sendGeneralQueryPacket = Enable.DISABLE;
	/**
	 * Field and accessor names use the spelling generalQueryInterva, so bean-based copying or
	 * mapping sees a property by that exact name.
	 */
	private int generalQueryInterva;
	/**
	 * Source address kept as text; the setter does no format check.
	 */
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
