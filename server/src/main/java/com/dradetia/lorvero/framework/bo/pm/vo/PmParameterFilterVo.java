/*
 * Holds the criteria for filtering performance parameters: an NE type, a device type, an onuType
 * value and a parameter type, each of which may be null. Equality and hashing cover all four
 * fields and treat null as a value of its own, so two filters with the same four values, nulls
 * included, are interchangeable as hash keys; changing a field after insertion into a hashed
 * collection changes its hash.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

public class PmParameterFilterVo implements Serializable {
	private static final long serialVersionUID = 6959756304886665518L;
	private NeType neType;
	private DeviceType deviceType;
	/**
	 * Same DeviceType type as deviceType but a separate criterion; equals compares each field only
	 * with its own counterpart, never the two with each other.
	 */
	private DeviceType onuType;
	private ParameterType parameterType;

	public NeType getNeType() {
		return neType;
	}

	public void setNeType(NeType neType) {
		this.neType = neType;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public DeviceType getOnuType() {
		return onuType;
	}

	public void setOnuType(DeviceType onuType) {
		this.onuType = onuType;
	}

	public ParameterType getParameterType() {
		return parameterType;
	}

	public void setParameterType(ParameterType parameterType) {
		this.parameterType = parameterType;
	}

	/**
	 * Null fields contribute 0, so a filter with all four fields null hashes to 923521 (1, 31,
	 * 961, 29791, 923521).
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
		result = prime * result + ((neType == null) ? 0 : neType.hashCode());
		result = prime * result + ((onuType == null) ? 0 : onuType.hashCode());
		result = prime * result + ((parameterType == null) ? 0 : parameterType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PmParameterFilterVo other = (PmParameterFilterVo) obj;
		// Compares field by field with null-safe ObjectUtils.equals and stops at the first
		// difference; two nulls count as equal.
		if (!ObjectUtils.equals(this.deviceType,other.getDeviceType())) {
			return false;
		}
		if (!ObjectUtils.equals(this.neType, other.getNeType())) {
			return false;
		}
		if (!ObjectUtils.equals(this.onuType, other.getOnuType())) {
			return false;
		}
		if (!ObjectUtils.equals(this.parameterType, other.getParameterType())) {
			return false;
		}

		return true;
	}

}
