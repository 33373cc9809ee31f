/*
 * Holds an ONU port rate-limit profile as a Hibernate entity: upstream and downstream policing
 * switches with their CIR values, the upstream CBS and EBS, and the downstream PIR.
 * compareAndUpdate merges another profile into this one field by field and reports whether
 * anything changed. equals and hashCode cover the same seven fields on top of the base profile's
 * result.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuPortSpeedLimitProfile extends BaseProfile {

	private static final long serialVersionUID = -7131454113632933249L;
	
	/**
	 * Stored through the custom EnumUserType, which the enumClassName parameter points at Enable;
	 * new profiles start with policing enabled in both directions.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable usPolicing = Enable.Enable;
	
	private int usPolicingCir;
	
	/**
	 * Kept as long, like usEbs, so hashCode folds its two 32-bit halves instead of adding it
	 * directly.
	 */
	private long usCbs;
	
	private long usEbs;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable dsPolicing = Enable.Enable;
	
	private int dsPolicingCir;
	
	private int dsPir;

	
	public Enable getUsPolicing() {
		return usPolicing;
	}

	public void setUsPolicing(Enable usPolicing) {
		this.usPolicing = usPolicing;
	}

	public int getUsPolicingCir() {
		return usPolicingCir;
	}

	public void setUsPolicingCir(int usPolicingCir) {
		this.usPolicingCir = usPolicingCir;
	}

	public long getUsCbs() {
		return usCbs;
	}

	public void setUsCbs(long usCbs) {
		this.usCbs = usCbs;
	}

	public long getUsEbs() {
		return usEbs;
	}

	public void setUsEbs(long usEbs) {
		this.usEbs = usEbs;
	}

	public Enable getDsPolicing() {
		return dsPolicing;
	}

	public void setDsPolicing(Enable dsPolicing) {
		this.dsPolicing = dsPolicing;
	}

	public int getDsPolicingCir() {
		return dsPolicingCir;
	}

	public void setDsPolicingCir(int dsPolicingCir) {
		this.dsPolicingCir = dsPolicingCir;
	}

	public int getDsPir() {
		return dsPir;
	}

	public void setDsPir(int dsPir) {
		this.dsPir = dsPir;
	}
	

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		boolean diff = false;
		// A different profile type throws ClassCastException here.
		OnuPortSpeedLimitProfile newProfile = (OnuPortSpeedLimitProfile)profileInNe;
		// The base comparison seeds diff, so a change in inherited fields alone still yields true;
		// the checks below only ever set it to true.
		diff = super.compareAndUpdate(profileInNe);
		// ObjectUtils.equals treats null on both sides as no change.
		if(!ObjectUtils.equals(this.usPolicing, newProfile.usPolicing)){
			diff = true;
			// No check returns early, so afterwards this object matches the argument in all seven
			// fields.
			this.usPolicing = newProfile.usPolicing;
		}
		if(this.usPolicingCir != newProfile.usPolicingCir){
			diff = true;
			this.usPolicingCir = newProfile.usPolicingCir;
		}
		if(this.usCbs != newProfile.usCbs){
			diff = true;
			this.usCbs = newProfile.usCbs;
		}
		if(this.usEbs != newProfile.usEbs){
			diff = true;
			this.usEbs = newProfile.usEbs;
		}
		if(!ObjectUtils.equals(this.dsPolicing, newProfile.dsPolicing)){
			diff = true;
			this.dsPolicing = newProfile.dsPolicing;
		}
		if(this.dsPolicingCir != newProfile.dsPolicingCir){
			diff = true;
			this.dsPolicingCir = newProfile.dsPolicingCir;
		}
		if(this.dsPir != newProfile.dsPir){
			diff = true;
			this.dsPir = newProfile.dsPir;
		}
		return diff;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + dsPir;
		result = prime * result + ((dsPolicing == null) ? 0 : dsPolicing.hashCode());
		result = prime * result + dsPolicingCir;
		// Xors the high and low halves: usCbs = 4294967297 (high 1, low 1) gives 0x100000000,
		// which casts to 0.
		result = prime * result + (int) (usCbs ^ (usCbs >>> 32));
		result = prime * result + (int) (usEbs ^ (usEbs >>> 32));
		result = prime * result + ((usPolicing == null) ? 0 : usPolicing.hashCode());
		result = prime * result + usPolicingCir;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires the exact same class, so a subclass instance with equal fields is still
		// unequal.
		if (getClass() != obj.getClass())
			return false;
		OnuPortSpeedLimitProfile other = (OnuPortSpeedLimitProfile) obj;
		if (dsPir != other.dsPir)
			return false;
		if (dsPolicing == null) {
			if (other.dsPolicing != null)
				return false;
		} else if (!dsPolicing.equals(other.dsPolicing))
			return false;
		if (dsPolicingCir != other.dsPolicingCir)
			return false;
		if (usCbs != other.usCbs)
			return false;
		if (usEbs != other.usEbs)
			return false;
		if (usPolicing == null) {
			if (other.usPolicing != null)
				return false;
		} else if (!usPolicing.equals(other.usPolicing))
			return false;
		if (usPolicingCir != other.usPolicingCir)
			return false;
		return true;
	}

}
