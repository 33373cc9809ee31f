/*
 * A plain bean holding one row of batch upgrade progress: a row index, the PON port and LLID of
 * the ONU, and its status and process as text.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Progress of the batch upgrade of one ONU.
 */
public class OnuBatchUpgradeStatus extends Bo {

	private static final long serialVersionUID = 4973362070668013866L;

	/**
	 * statusIndex, ponPort and onuLLid are ints that default to 0, so an unfilled row reads as
	 * index 0 on port 0.
	 */
	private int statusIndex;

	private int ponPort;

	private int onuLLid;

	/**
	 * Status and process are free strings; no enum restricts their values here.
	 */
	private String onuStatus;

	private String onuStatusProcess;

	public int getStatusIndex() {
		return statusIndex;
	}

	public void setStatusIndex(int statusIndex) {
		this.statusIndex = statusIndex;
	}

	public int getPonPort() {
		return ponPort;
	}

	public void setPonPort(int ponPort) {
		this.ponPort = ponPort;
	}

	public int getOnuLLid() {
		return onuLLid;
	}

	public void setOnuLLid(int onuLLid) {
		this.onuLLid = onuLLid;
	}

	public String getOnuStatus() {
		return onuStatus;
	}

	public void setOnuStatus(String onuStatus) {
		this.onuStatus = onuStatus;
	}

	public String getOnuStatusProcess() {
		return onuStatusProcess;
	}

	public void setOnuStatusProcess(String onuStatusProcess) {
		this.onuStatusProcess = onuStatusProcess;
	}

}
