/*
 * Hibernate entity for a service model profile: FE service type, a CVLAN mode number, and the VLAN
 * translation and QinQ switches. New instances start as UNICAST with mode 3 and both switches
 * disabled. compareAndUpdate merges the given profile into this one and reports any change. equals
 * and hashCode are built from the same four fields plus the base profile's.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class ServiceModelProfile extends BaseProfile {

	private static final long serialVersionUID = -8352961451800448987L;

	/**
	 * Mapped through EnumUserType, with the enum class named in its parameter. These initializers
	 * set the defaults for profiles built in code.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType")})
	private FeServiceType serviceType = FeServiceType.UNICAST;
	
	private int cvlanMode = 3;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable translationState = Enable.Disable;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable qinqState = Enable.Disable;

	
	public FeServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(FeServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public int getCvlanMode() {
		return cvlanMode;
	}

	public void setCvlanMode(int cvlanMode) {
		this.cvlanMode = cvlanMode;
	}

	public Enable getTranslationState() {
		return translationState;
	}

	public void setTranslationState(Enable translationState) {
		this.translationState = translationState;
	}

	public Enable getQinqState() {
		return qinqState;
	}

	public void setQinqState(Enable qinqState) {
		this.qinqState = qinqState;
	}

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		boolean diff = false;
		// Passing another profile type throws ClassCastException here.
		ServiceModelProfile newProfile = (ServiceModelProfile)profileInNe;
		// Inherited fields are compared first and seed the result.
		diff = super.compareAndUpdate(profileInNe);
		if(this.cvlanMode != newProfile.cvlanMode){
			diff = true;
			this.cvlanMode = newProfile.cvlanMode;
		}
		// Null-safe comparison. Null against null is no change. Null against a value counts as a
		// change, and the argument's value, null included, is copied over.
		if(!ObjectUtils.equals(this.serviceType, newProfile.serviceType)){
			diff = true;
			this.serviceType = newProfile.serviceType;
		}
		if(!ObjectUtils.equals(this.translationState, newProfile.translationState)){
			diff = true;
			this.translationState = newProfile.translationState;
		}
		if(!ObjectUtils.equals(this.qinqState, newProfile.qinqState)){
			diff = true;
			this.qinqState = newProfile.qinqState;
		}
		return diff;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Accumulates with multiplier 31: with super.hashCode() = 1 and cvlanMode = 3, this step
		// gives 31*1+3 = 34 before the enum fields are mixed in.
		result = prime * result + cvlanMode;
		result = prime * result + ((qinqState == null) ? 0 : qinqState.hashCode());
		result = prime * result + ((serviceType == null) ? 0 : serviceType.hashCode());
		result = prime * result + ((translationState == null) ? 0 : translationState.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires the exact same class, which the cast below relies on.
		if (getClass() != obj.getClass())
			return false;
		ServiceModelProfile other = (ServiceModelProfile) obj;
		if (cvlanMode != other.cvlanMode)
			return false;
		// A null enum field equals only null, matching the 0 that hashCode uses for it.
		if (qinqState == null) {
			if (other.qinqState != null)
				return false;
		} else if (!qinqState.equals(other.qinqState))
			return false;
		if (serviceType == null) {
			if (other.serviceType != null)
				return false;
		} else if (!serviceType.equals(other.serviceType))
			return false;
		if (translationState == null) {
			if (other.translationState != null)
				return false;
		} else if (!translationState.equals(other.translationState))
			return false;
		return true;
	}

}
