/*
 * Holds the stored fan settings for a network element: a FanMode and an integer opening
 * temperature. Both are exposed through plain accessors. Hibernate keys the row by a generated id,
 * and ne is stored with the custom EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class FanInfo extends Bo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The EnumUserType parameter must name FanMode, the field's own type, for stored values to map
	 * back to it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode") })
	private FanMode fanMode;

	/**
	 * The temperature is a primitive int, so it defaults to 0 and cannot be null. This class
	 * enforces no unit or range.
	 */
	private int fanOpenTemperature;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public FanMode getFanMode() {
		return fanMode;
	}

	public void setFanMode(FanMode fanMode) {
		this.fanMode = fanMode;
	}

	public int getFanOpenTemperature() {
		return fanOpenTemperature;
	}

	public void setFanOpenTemperature(int fanOpenTemperature) {
		this.fanOpenTemperature = fanOpenTemperature;
	}

}
