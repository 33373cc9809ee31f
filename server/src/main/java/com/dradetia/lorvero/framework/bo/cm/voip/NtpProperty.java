/*
 * Holds the persisted NTP settings of a network element and uses that element's naming as its key,
 * so there is at most one such record per element. It carries an NTP switch, a server address, an
 * interval, a time zone, an auth switch with key id and key string, a dst switch and a profile
 * name. It prints as that profile name, and all its accessors are plain, with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NtpTimeZone;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class NtpProperty extends Bo {
	
	private static final long serialVersionUID = -8613428441909836289L;
	/**
	 * The primary key is the EqNaming itself, mapped through the named user type, with no
	 * generated id. The caller must set ne before saving, and two records for the same element
	 * share one key.
	 */
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private Enable ntpSwitch = Enable.Disable;
	private String ntpServerIp="0.0.0.0";
	/**
	 * ntpInterval and authKeyId have no initializer and start at 0.
	 */
	private int ntpInterval;
	private NtpTimeZone timezone = NtpTimeZone.GMT_3;
	private Enable authSwitch = Enable.Disable;
	private long authKeyId;
	private String authKeyString;
	private Enable dstSwitch = Enable.Disable;
	/**
	 * Defaults to the empty string, so toString returns an empty string rather than null until a
	 * name is set, unless null is passed to the setter.
	 */
	private String profileName="";
	
	
	
	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public Enable getNtpSwitch() {
		return ntpSwitch;
	}

	public void setNtpSwitch(Enable ntpSwitch) {
		this.ntpSwitch = ntpSwitch;
	}

	public String getNtpServerIp() {
		return ntpServerIp;
	}

	public void setNtpServerIp(String ntpServerIp) {
		this.ntpServerIp = ntpServerIp;
	}

	public int getNtpInterval() {
		return ntpInterval;
	}

	public void setNtpInterval(int ntpInterval) {
		this.ntpInterval = ntpInterval;
	}

	public NtpTimeZone getTimezone() {
		return timezone;
	}

	public void setTimezone(NtpTimeZone timezone) {
		this.timezone = timezone;
	}

	public Enable getAuthSwitch() {
		return authSwitch;
	}

	public void setAuthSwitch(Enable authSwitch) {
		this.authSwitch = authSwitch;
	}

	public long getAuthKeyId() {
		return authKeyId;
	}

	public void setAuthKeyId(long authKeyId) {
		this.authKeyId = authKeyId;
	}

	public String getAuthKeyString() {
		return authKeyString;
	}

	public void setAuthKeyString(String authKeyString) {
		this.authKeyString = authKeyString;
	}

	public Enable getDstSwitch() {
		return dstSwitch;
	}

	public void setDstSwitch(Enable dstSwitch) {
		this.dstSwitch = dstSwitch;
	}
	@Override
	public String toString() {
		return profileName;
	}
}
