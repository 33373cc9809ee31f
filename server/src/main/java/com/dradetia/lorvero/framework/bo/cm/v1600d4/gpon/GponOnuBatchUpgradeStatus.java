/*
 * Holds one row of batch-upgrade status for a single ONU, keyed by the GPON, PON and ONU index
 * ints. The upgrade action is an enum, and the state, progress, failure reason and commit time are
 * plain strings. It is a serializable bean with no logic; values are kept exactly as set, so the
 * commit time is text that is neither parsed nor checked here.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.OnuUpgradeAction;

import java.io.Serializable;

/**
 * GPON ONU 批量升级 <br>
 * 
 * ONU 升级管理 upgrade management
 */
public class GponOnuBatchUpgradeStatus implements Serializable{

	/**
	 * This value must stay fixed for serialized copies of this class to keep deserializing.
	 */
	private static final long serialVersionUID = -8589902524654856947L;
	/**
	 * The three index fields default to 0 until set, so a 0 cannot be told apart from an unset
	 * index.
	 */
	private int indexGpon;
	private int pon;
	private int onu;
	private OnuUpgradeAction onuUpStatusAction;
	private String onuUpStatusSta;
	private String onuStatusProcess;
	private String onuUpStatusFailreason;
	private String onuUpStatusCommitTime;
	
	
	public int getIndexGpon() {
		return indexGpon;
	}
	public void setIndexGpon(int indexGpon) {
		this.indexGpon = indexGpon;
	}
	public int getPon() {
		return pon;
	}
	public void setPon(int pon) {
		this.pon = pon;
	}
	public int getOnu() {
		return onu;
	}
	public void setOnu(int onu) {
		this.onu = onu;
	}
	public OnuUpgradeAction getOnuUpStatusAction() {
		return onuUpStatusAction;
	}
	public void setOnuUpStatusAction(OnuUpgradeAction onuUpStatusAction) {
		this.onuUpStatusAction = onuUpStatusAction;
	}
	public String getOnuUpStatusSta() {
		return onuUpStatusSta;
	}
	public void setOnuUpStatusSta(String onuUpStatusSta) {
		this.onuUpStatusSta = onuUpStatusSta;
	}
	public String getOnuStatusProcess() {
		return onuStatusProcess;
	}
	public void setOnuStatusProcess(String onuStatusProcess) {
		this.onuStatusProcess = onuStatusProcess;
	}
	public String getOnuUpStatusFailreason() {
		return onuUpStatusFailreason;
	}
	public void setOnuUpStatusFailreason(String onuUpStatusFailreason) {
		this.onuUpStatusFailreason = onuUpStatusFailreason;
	}
	public String getOnuUpStatusCommitTime() {
		return onuUpStatusCommitTime;
	}
	public void setOnuUpStatusCommitTime(String onuUpStatusCommitTime) {
		this.onuUpStatusCommitTime = onuUpStatusCommitTime;
	}


}
