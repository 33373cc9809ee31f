/*
 * Carries the settings for one automatic upgrade: EquId, SwVer, the OnuImg file path and an Action
 * value, each with a plain getter and setter. It is Serializable but has no persistence
 * annotations, so it moves between layers as a Java object rather than as a mapped entity.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;

import java.io.Serializable;

public class GponOnuAutoUpgradeInfo implements Serializable{
	
	/**
	 * A fixed value keeps serialized copies readable after recompiling, as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -8589902524654856947L;
    /*ONU 自动升级信息*/

	private String onuUpAutoEquId; //设备标识
	private String onuUpAutoSwVer;//软件版本
	private String onuUpAutoOnuImg;//文件路径
	private Action onuUpAutoAction;//升级动作
	
	public String getOnuUpAutoEquId() {
		return onuUpAutoEquId;
	}
	public void setOnuUpAutoEquId(String onuUpAutoEquId) {
		this.onuUpAutoEquId = onuUpAutoEquId;
	}
	public String getOnuUpAutoSwVer() {
		return onuUpAutoSwVer;
	}
	public void setOnuUpAutoSwVer(String onuUpAutoSwVer) {
		this.onuUpAutoSwVer = onuUpAutoSwVer;
	}
	public String getOnuUpAutoOnuImg() {
		return onuUpAutoOnuImg;
	}
	public void setOnuUpAutoOnuImg(String onuUpAutoOnuImg) {
		this.onuUpAutoOnuImg = onuUpAutoOnuImg;
	}
	public Action getOnuUpAutoAction() {
		return onuUpAutoAction;
	}
	public void setOnuUpAutoAction(Action onuUpAutoAction) {
		this.onuUpAutoAction = onuUpAutoAction;
	}

	
}
