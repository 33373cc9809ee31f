/*
 * A non-persisted carrier for the outcome of collecting one item. It pairs the CollectedData it
 * was read for with either a time and value or a Throwable.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Value the collector read for one collected item, or the failure.
 */
public class CollectedResult extends Bo {

	private static final long serialVersionUID = 4435407995790251722L;

	private CollectedData collectedData;

	private long time;

	private double value;

	/**
	 * Non-null marks a failed read. Time and value are primitives that stay 0 unless set, so check
	 * this field before using them.
	 */
	private Throwable exception;

	public CollectedData getCollectedData() {
		return collectedData;
	}

	public void setCollectedData(CollectedData collectedData) {
		this.collectedData = collectedData;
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

	public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}

}
