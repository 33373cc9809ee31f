/*
 * Models a PON port as a Port subclass entity. It adds a protection-switch state that starts as
 * Enable, a firmware version string and a workOpticalPower value that starts at 1. It reports its
 * type as PONPORT, extends Port's changed-attribute names with fecEnable, and sorts by EMS name.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * PON端口
 */
@Entity
@Proxy(lazy=false)
public class PonPort extends Port implements Comparable<PonPort>{

	private static final long serialVersionUID = 1491537024334329599L;

	/* 保护倒换启用状态(All ONU) */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable protectSwitchEnable = Enable.Enable;
	
	private String firmwareVersion;
	
	/**
	 * Starts at 1 on a new instance rather than Java's default of 0.
	 */
	private int workOpticalPower = 1;

	public PonPort() {
	}

	@Override
	public String getCoType() {
		return EqType.PONPORT.name();
	}

	@Override
	public Set<String> getChangedAttributes() {
		// Builds a fresh set on each call: the parent's names are copied in first, then fecEnable
		// is added. The null-safe isNotEmpty check keeps a null from the parent from reaching
		// addAll.
		Set<String> changedAttributes = new HashSet<String>();
		if (CollectionUtils.isNotEmpty(super.getChangedAttributes())) {
			changedAttributes.addAll(super.getChangedAttributes());
		}
		changedAttributes.add("fecEnable");
		return changedAttributes;
	}
	
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setWorkOpticalPower(int workOpticalPower) {
		this.workOpticalPower = workOpticalPower;
	}

	public int getWorkOpticalPower() {
		return workOpticalPower;
	}
	
	public void setProtectSwitchEnable(Enable protectSwitchEnable) {
		this.protectSwitchEnable = protectSwitchEnable;
	}

	public Enable getProtectSwitchEnable() {
		return protectSwitchEnable;
	}

	@Override
	public int compareTo(PonPort o) {
		// Uses Port.getEmsName, which returns the stored name or a built "Port:" label when none
		// is set. String.compareTo then orders the names lexicographically and case-sensitively,
		// so "B" sorts before "a".
		String name1 = getEmsName();
		String name2 = o.getEmsName();
		return name1.compareTo(name2);
	}

}
