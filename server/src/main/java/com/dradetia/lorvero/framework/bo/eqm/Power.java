/*
 * Power module entity built on BaseCard. It adds a voltage, an index and a description, each null
 * until set. It reports POWER as its type, and its equals and hashCode extend BaseCard's with
 * these three fields, compared null-safely through ObjectUtils.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class Power extends BaseCard {

	private static final long serialVersionUID = 7627405541326570731L;

	/* 电源电压 */
	private Double powerVoltage;

	//电源索引
	private Integer powerIndex;

	// 电源描述
	private String powerDescription;

	public Power() {
	}

	public Double getPowerVoltage() {
		return powerVoltage;
	}

	public void setPowerVoltage(Double powerVoltage) {
		this.powerVoltage = powerVoltage;
	}

	public Integer getPowerIndex() {
		return powerIndex;
	}

	public void setPowerIndex(Integer powerIndex) {
		this.powerIndex = powerIndex;
	}

	public String getPowerDescription() {
		return powerDescription;
	}

	public void setPowerDescription(String powerDescription) {
		this.powerDescription = powerDescription;
	}

	@Override
	public String getCoType() {
		return EqType.POWER.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Power))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Power other = (Power) obj;
		// Equal only when BaseCard's check passes and index, voltage and description all match,
		// with two nulls counting as a match. Voltage uses Double.equals, so NaN matches NaN but
		// 0.0 does not match -0.0.
		return super.equals(obj) && //
				ObjectUtils.equals(this.getPowerIndex(), other.getPowerIndex()) && //
				ObjectUtils.equals(this.getPowerVoltage(), other.getPowerVoltage()) && //
				ObjectUtils.equals(this.getPowerDescription(),other.getPowerDescription());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The fields are hashed in a different order from equals, but the same three are covered,
		// so equal objects hash alike. A null field adds 0.
		result = prime * result + ObjectUtils.hashCode(this.getPowerDescription());
		result = prime * result + ObjectUtils.hashCode(this.getPowerVoltage());
		result = prime * result + ObjectUtils.hashCode(this.getPowerIndex());
		return result;
	}
	
	@Override
	public String toString(){
		return super.toString();
	}

}
