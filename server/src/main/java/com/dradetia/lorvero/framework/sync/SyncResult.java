/*
 * Pairs a sync item with its outcome, both fixed at construction; only the failure details are set
 * afterwards, and both stay null unless a caller sets them.
 */
package com.dradetia.lorvero.framework.sync;

import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.sync.enums.Result;

import java.io.Serializable;

/**
 * How one sync item ended; a failure carries the project exception it raised, or a text cause
 * for any other error.
 */
public class SyncResult implements Serializable {
	private static final long serialVersionUID = 3303964744839577342L;

	private final SyncItem syncItem;

	private final Result result;

	private String failCause;

	/**
	 * Typed as the project exception, so other errors can only be recorded as text through
	 * failCause.
	 */
	private DradetiaException failException;

	public SyncResult(SyncItem syncItem, Result result) {
		this.syncItem = syncItem;
		this.result = result;
	}

	public SyncItem getSyncItem() {
		return syncItem;
	}

	public Result getResult() {
		return result;
	}

	public String getFailCause() {
		return failCause;
	}

	public void setFailCause(String failCause) {
		this.failCause = failCause;
	}

	public DradetiaException getFailException() {
		return failException;
	}

	public void setFailException(DradetiaException failException) {
		this.failException = failException;
	}
}
