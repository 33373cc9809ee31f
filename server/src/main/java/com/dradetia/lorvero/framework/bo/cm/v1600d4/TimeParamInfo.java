/*
 * Persistent time settings for one network element: its time zone, an NTP server address and an
 * integer NTP switch named ntpEanbel. Like its sibling entities it loads eagerly, is keyed by a
 * generated id and has no logic beyond accessors. The element naming and the time zone are
 * converted by the custom user types given in the annotations.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TimeZone;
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
public class TimeParamInfo extends Bo{

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * TimeZone is stored through EnumUserType, with the enum class passed as the enumClassName
	 * parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.TimeZone"))
	private TimeZone timeZone;
	
	private String ntpServer;
	
	/**
	 * Plain int that persists as 0 until it is set; this class puts no range on the value.
	 */
	private int ntpEanbel;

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

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public String getNtpServer() {
		return ntpServer;
	}

	public void setNtpServer(String ntpServer) {
		this.ntpServer = ntpServer;
	}

	public int getNtpEanbel() {
		return ntpEanbel;
	}

	public void setNtpEanbel(int ntpEanbel) {
		this.ntpEanbel = ntpEanbel;
	}
	
	
}
