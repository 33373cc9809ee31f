/*
 * A small serializable time/value pair. The no-argument constructor leaves both at 0 and relies on
 * the setters; the two-argument constructor sets both at once.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * One value of a performance parameter and the time (milliseconds since 1970) it was read.
 */
public class PmValue extends Bo {

	private static final long serialVersionUID = 8977405353017369556L;

	private long time;

	private double value;

	public PmValue() {
	}

	public PmValue(long time, double value) {
		this.time = time;
		this.value = value;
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

}
