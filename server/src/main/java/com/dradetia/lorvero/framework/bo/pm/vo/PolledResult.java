/*
 * A non-persisted outcome of one poll. It ties the PolledData that was polled and the owning
 * task's id to either a timestamped value or a Throwable.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;

/**
 * Result of one poll of a performance parameter: the value read at a time, or the failure.
 */
public class PolledResult extends Bo {

	private static final long serialVersionUID = 889765737119711541L;

	private PolledData polledData;

	/** the realtime task the poll belongs to */
	private Long taskId;

	/**
	 * Time and value are primitives, so on a failed poll they read 0 unless something set them.
	 */
	private long time;

	private double value;

	/**
	 * Null when the poll succeeded; check it before trusting time and value.
	 */
	private Throwable throwable;

	public PolledData getPolledData() {
		return polledData;
	}

	public void setPolledData(PolledData polledData) {
		this.polledData = polledData;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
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

	public Throwable getThrowable() {
		return throwable;
	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

}
