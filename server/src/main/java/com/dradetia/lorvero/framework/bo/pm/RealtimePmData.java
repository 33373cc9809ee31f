/*
 * Carries one piece of realtime performance data with the session and task it belongs to; both ids
 * are primitives fixed at construction, so never null, while pmData can be replaced.
 */
package com.dradetia.lorvero.framework.bo.pm;

import java.io.Serializable;

public class RealtimePmData implements Serializable {
	private static final long serialVersionUID = -3845221215112667201L;
	private long sessionId;
	private long taskId;
	private PmData pmData;
	
	public RealtimePmData(long sessionId, long taskId, PmData pmData) {
		this.sessionId = sessionId;
		this.taskId = taskId;
		this.pmData = pmData;
	}
	
	public long getSessionId() {
		return sessionId;
	}

	public long getTaskId() {
		return taskId;
	}

	public PmData getPmData() {
		return pmData;
	}
	
	public void setPmData(PmData pmData) {
		this.pmData = pmData;
	}

}
