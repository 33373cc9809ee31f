/*
 * Card entity for a fan unit that records its running state, speed-control ability, speed value
 * and index. Equality builds on BaseCard and then compares all four fan fields null-safely.
 * hashCode mixes the same four fields into the parent hash in the same order, so equal fans keep
 * equal hashes.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.framework.bo.eqm.enums.FanRunningState;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class Fan extends BaseCard {
	private static final long serialVersionUID = -5533833907735019983L;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.FanRunningState") })
	private FanRunningState runningState = FanRunningState.RUNNING;

	/**
	 * This and the other two Integer fields are nullable wrappers, and the getters for
	 * speedControlAbility and speedValue return null when unset.
	 */
	private Integer speedControlAbility;

	private Integer speedValue;

	private Integer fanIndex;

	public FanRunningState getRunningState() {
		return runningState;
	}

	public void setRunningState(FanRunningState runningState) {
		this.runningState = runningState;
	}

	public Integer getSpeedControlAbility() {
		return speedControlAbility;
	}

	public void setSpeedControlAbility(Integer speedControlAbility) {
		this.speedControlAbility = speedControlAbility;
	}

	public Integer getSpeedValue() {
		return speedValue;
	}

	public void setSpeedValue(Integer speedValue) {
		this.speedValue = speedValue;
	}

	/**
	 * Unboxes fanIndex, so it must be set before this getter runs.
	 */
	public int getFanIndex() {
		return this.fanIndex;
	}

	/**
	 * Takes a primitive and autoboxes it, so once set through this method fanIndex is never null.
	 */
	public void setFanIndex(int fanIndex) {
		this.fanIndex = fanIndex;
	}

	@Override
	public String getCoType() {
		return EqType.FAN.name();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ObjectUtils.hashCode(getRunningState());
		result = prime * result + ObjectUtils.hashCode(getSpeedControlAbility());
		result = prime * result + ObjectUtils.hashCode(getSpeedValue());
		// The field is read directly rather than through getFanIndex, so hashing a fan with no
		// index yet gives 0 for this term instead of failing on unboxing.
		result = prime * result + ObjectUtils.hashCode(this.fanIndex);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof Fan)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Fan fan = (Fan) obj;
		// fanIndex is read directly here for the same reason, and two unset indexes compare as
		// equal.
		return super.equals(obj) && ObjectUtils.equals(getRunningState(), fan.getRunningState())
				&& ObjectUtils.equals(getSpeedControlAbility(), fan.getSpeedControlAbility())
				&& ObjectUtils.equals(getSpeedValue(), fan.getSpeedValue()) && ObjectUtils.equals(this.fanIndex, fan.fanIndex);
	}

}
