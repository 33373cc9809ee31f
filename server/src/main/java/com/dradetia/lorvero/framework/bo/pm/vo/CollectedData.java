/*
 * Groups a target, an argument list and a parameter name in final fields, comparing and hashing on
 * all three through null-safe ObjectUtils calls.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.pm.PmTarget;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class CollectedData implements Serializable {
	private static final long serialVersionUID = -4601681641676240457L;
	private final PmTarget target;
	private final String parameterName;
	private final List<String> args;
	
	public CollectedData(PmTarget target,List<String> args, String parameterName) {
		this.target = target;
		// The list is stored as passed, not copied, so changing it afterwards changes this
		// object's hashCode and equality.
		this.args = args;
		this.parameterName = parameterName;
	}
	
	public PmTarget getTarget() {
		return target;
	}

	public List<String> getArgs() {
		return args;
	}

	public String getParameterName() {
		return parameterName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Any field may be null; ObjectUtils.hashCode maps null to 0.
		result = prime * result + ObjectUtils.hashCode(args);
		result = prime * result + ObjectUtils.hashCode(target);
		result = prime * result + ObjectUtils.hashCode(parameterName);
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
		final CollectedData other = (CollectedData) obj;
		// args compares by List.equals, so the same strings in a different order make the objects
		// unequal.
		return ObjectUtils.equals(args, other.getArgs()) && ObjectUtils.equals(target, other.getTarget()) && ObjectUtils.equals(parameterName, other.getParameterName());
	}

}
