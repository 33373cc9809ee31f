/*
 * A Hibernate entity for one stored performance sample. The target and the granularity are
 * persisted through the custom user types named in their annotations, not as relations to other
 * entities. The three statistics fields are marked transient: they travel with the object in
 * memory but are never written to the table. After a load they read 0 until something sets them.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * One performance value: of a parameter on a target object, for a granularity, at a time
 * (milliseconds since 1970). Realtime data also carries the maximum, minimum and average seen so
 * far, which are not stored.
 */
@Entity
@Proxy(lazy = false)
public class PmData extends Bo {

	private static final long serialVersionUID = 7429235414866107399L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Persisted by EqNamingUserType inside this row, so no separate entity or join is involved.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming target;

	private String parameterName;

	/**
	 * EnumUserType gets the enum class as the string parameter enumClassName. If Granularity is
	 * renamed or moved, this string must change too, and the compiler will not catch a mismatch.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.pm.enums.Granularity") })
	private Granularity granularity;

	/**
	 * This is a primitive, so an unset time is 0 rather than null.
	 */
	private long time;

	/**
	 * A primitive double that holds the sample itself; it reads 0 until set.
	 */
	private double value;

	@Transient
	private double maxValue;

	@Transient
	private double minValue;

	@Transient
	private double averageValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getTarget() {
		return target;
	}

	public void setTarget(EqNaming target) {
		this.target = target;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public double getMinValue() {
		return minValue;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public double getAverageValue() {
		return averageValue;
	}

	public void setAverageValue(double averageValue) {
		this.averageValue = averageValue;
	}

}
