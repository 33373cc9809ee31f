/*
 * Abstract persisted base for device profiles, stored with joined-table inheritance so each
 * subclass adds its own table joined on the generated key. Callers pass the copy read from the
 * device to compareAndUpdate on the stored copy, and each subclass first calls the base version,
 * then compares its own fields and ORs the results. equals and hashCode leave out the generated
 * key, and both include profileName, which compareAndUpdate may change.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A profile configured on an OLT: its type (the simple name of its class, e.g.
 * "BandwidthProfile"), the number the device gives it and its name. Two profiles are equal when
 * these and the OLT are equal, whether stored or not; subclasses add their own values.
 */
@Entity
@Proxy(lazy = false)
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class BaseProfile extends Bo {

	private static final long serialVersionUID = -3790251290913848155L;

	/**
	 * Kept out of equals and hashCode because it is null until the first save, and including it
	 * would change the hash once a profile is stored.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** the OLT the profile is configured on */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * Nothing in this class derives it from getClass; it holds whatever the caller set, and null
	 * is allowed.
	 */
	private String profileType;

	/** number of the profile on the device; 0 or less while the device has not given one */
	private int profileId;

	private String profileName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getProfileType() {
		return profileType;
	}

	public void setProfileType(String profileType) {
		this.profileType = profileType;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * Operations on a profile are reported under its profile name, which is null until set.
	 */
	@Override
	public String getOperationObjectName() {
		return profileName;
	}

	/**
	 * Takes over the values of the same profile as read from the device.
	 * 
	 * @return whether any value differed
	 */
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		// Only the name is compared here. The OLT, type and id are left untouched because they
		// form the key that paired the two copies. ObjectUtils.equals treats two nulls as equal,
		// so null to null is no change, while null to "p1" is.
		boolean diff = false;
		if (!ObjectUtils.equals(profileName, profileInNe.profileName)) {
			diff = true;
			profileName = profileInNe.profileName;
		}
		return diff;
	}

	/**
	 * The hash is built from the same four fields equals compares, starting from the OLT's hash
	 * and multiplying by 31 before each further field; a null field contributes 0.
	 * compareAndUpdate can change profileName, so a profile must not sit in a hash set or map
	 * while it is updated.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = ObjectUtils.hashCode(deviceName);
		result = prime * result + ObjectUtils.hashCode(profileType);
		result = prime * result + profileId;
		result = prime * result + ObjectUtils.hashCode(profileName);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requiring the exact same class, rather than using instanceof, means two different
		// subclasses never compare equal. It also lets subclasses cast obj safely after
		// super.equals returns true.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		BaseProfile other = (BaseProfile) obj;
		// profileId is a primitive and is compared with ==, while the other fields go through
		// ObjectUtils.equals, which is null-safe.
		return ObjectUtils.equals(deviceName, other.deviceName) && ObjectUtils.equals(profileType, other.profileType)
				&& profileId == other.profileId && ObjectUtils.equals(profileName, other.profileName);
	}
}
