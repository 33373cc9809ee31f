/*
 * A Hibernate entity that holds how long a realtime task runs, as an amount plus a unit.
 * getSecOfDuration turns the pair into seconds for the code that schedules or ends the run. The
 * unit is persisted through EnumUserType.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.util.TimeUnit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * How long a realtime performance task runs: duration in minutes or hours.
 */
@Entity
@Proxy(lazy = false)
public class RealtimePmTaskRunningParameter extends Bo {

	private static final long serialVersionUID = 2507199149826116630L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * The unit is stored through EnumUserType, with TimeUnit's class name passed as a string
	 * parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.util.TimeUnit") })
	private TimeUnit timeUnit;

	/**
	 * A primitive int, so it is 0 until set, which gives a zero-second run. Nothing here rejects
	 * negative values.
	 */
	private int duration;

	/**
	 * @return the duration in seconds
	 */
	public long getSecOfDuration() {
		// Any unit other than HOUR, null included, is treated as minutes. For example, duration 5
		// with HOUR gives 18000, and with any other unit gives 300. The long literals make the
		// product a long, so a large int duration does not overflow int.
		return timeUnit == TimeUnit.HOUR ? duration * 3600L : duration * 60L;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TimeUnit getTimeUnit() {
		return timeUnit;
	}

	public void setTimeUnit(TimeUnit timeUnit) {
		this.timeUnit = timeUnit;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

}
