/*
 * Stores a bandwidth profile's five rates as plain ints on top of the base profile fields:
 * upstream guaranteed, maximum and fixed, and downstream guaranteed and maximum. It is persisted
 * as a JPA entity and loaded eagerly, because proxying is turned off. compareAndUpdate merges the
 * copy read from the device into this object. equals and hashCode cover the same five rates plus
 * whatever the base class compares.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class BandwidthProfile extends BaseProfile {

	private static final long serialVersionUID = -7213781701754371271L;

	private int upMinGuaranteedBw;
	private int upMaxAllowedBw;
	private int downMinGuaranteedBw;
	private int downMaxAllowedBw;
	private int upFixedBw;
	

	public int getUpMinGuaranteedBw() {
		return upMinGuaranteedBw;
	}

	public void setUpMinGuaranteedBw(int upMinGuaranteedBw) {
		this.upMinGuaranteedBw = upMinGuaranteedBw;
	}

	public int getUpFixedBw() {
		return upFixedBw;
	}

	public void setUpFixedBw(int upFixedBw) {
		this.upFixedBw = upFixedBw;
	}

	public int getUpMaxAllowedBw() {
		return upMaxAllowedBw;
	}

	public void setUpMaxAllowedBw(int upMaxAllowedBw) {
		this.upMaxAllowedBw = upMaxAllowedBw;
	}

	public int getDownMinGuaranteedBw() {
		return downMinGuaranteedBw;
	}

	public void setDownMinGuaranteedBw(int downMinGuaranteedBw) {
		this.downMinGuaranteedBw = downMinGuaranteedBw;
	}

	public int getDownMaxAllowedBw() {
		return downMaxAllowedBw;
	}

	public void setDownMaxAllowedBw(int downMaxAllowedBw) {
		this.downMaxAllowedBw = downMaxAllowedBw;
	}

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		boolean diff = false;
		BandwidthProfile newProfile = (BandwidthProfile) profileInNe;
		diff = super.compareAndUpdate(profileInNe);
		if (this.upMinGuaranteedBw != newProfile.upMinGuaranteedBw) {
			diff = true;
			upMinGuaranteedBw = newProfile.upMinGuaranteedBw;
		}
		if (this.upMaxAllowedBw != newProfile.upMaxAllowedBw) {
			diff = true;
			upMaxAllowedBw = newProfile.upMaxAllowedBw;
		}
		if (this.upFixedBw != newProfile.upFixedBw) {
			diff = true;
			upFixedBw = newProfile.upFixedBw;
		}
		if (this.downMaxAllowedBw != newProfile.downMaxAllowedBw) {
			diff = true;
			downMaxAllowedBw = newProfile.downMaxAllowedBw;
		}
		if (this.downMinGuaranteedBw != newProfile.downMinGuaranteedBw) {
			diff = true;
			downMinGuaranteedBw = newProfile.downMinGuaranteedBw;
		}
		return diff;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeds the hash from the base class so that it stays consistent with equals, which also
		// defers to super first.
		int result = super.hashCode();
		result = prime * result + downMaxAllowedBw;
		result = prime * result + downMinGuaranteedBw;
		result = prime * result + upFixedBw;
		result = prime * result + upMaxAllowedBw;
		result = prime * result + upMinGuaranteedBw;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		BandwidthProfile other = (BandwidthProfile) obj;
		if (downMaxAllowedBw != other.downMaxAllowedBw)
			return false;
		if (downMinGuaranteedBw != other.downMinGuaranteedBw)
			return false;
		if (upFixedBw != other.upFixedBw)
			return false;
		if (upMaxAllowedBw != other.upMaxAllowedBw)
			return false;
		if (upMinGuaranteedBw != other.upMinGuaranteedBw)
			return false;
		return true;
	}

}
