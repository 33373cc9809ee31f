/*
 * Carries the settings for a batch upgrade of ONUs on one network element as a plain serializable
 * bean. It holds an equipment name, a load-file flag, image and server fields, and the
 * manual-upgrade PON index, ONU list, mode and action. It has no logic: each getter returns one
 * field and each setter replaces it, so callers can fill it in any order and read the values back
 * unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.OnuUpManuMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

/**
 * GPON ONU 批量升级 <br>
 * 
 * ONU 升级管理 upgrade management
 */
public class GponOnuBatchUpgrade implements Serializable{
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 3946386960290089265L;
	/**
	 * The network element the upgrade targets; it is stored as given, with no null check.
	 */
	private EqNaming ne;
	
	/**
	 * A new instance starts with false here and 0 in onuUpManuPonInx, while the enum and string
	 * fields start null until set.
	 */
	private boolean upgradeLoadFile;
	/**
	 * 映像文件名
	 */
	private String imageName;
	/**
	 * 服务器IP
	 */
	private String serverIp;
	/**
	 * ONU升级的ONU镜像
	 */
	private String onuUpOnuImg;
	/**
	 * ONU手工升级镜像文件
	 */
	private String onuUpManuImg;
	/**
	 * ONU手工升级的PON索引
	 */
	private int onuUpManuPonInx;
	/**
	 * ONU手工升级的ONU列表
	 */
	private String onuUpManuOnuList;
	/**
	 * ONU手工升级模式
	 */
	private OnuUpManuMode onuUpManuMode;
	/**
	 * onu升级动作
	 */
	private Action onuUpManuAction;
	
	
	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public boolean isUpgradeLoadFile() {
		return upgradeLoadFile;
	}

	public void setUpgradeLoadFile(boolean upgradeLoadFile) {
		this.upgradeLoadFile = upgradeLoadFile;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public String getOnuUpOnuImg() {
		return onuUpOnuImg;
	}

	public void setOnuUpOnuImg(String onuUpOnuImg) {
		this.onuUpOnuImg = onuUpOnuImg;
	}

	public String getOnuUpManuImg() {
		return onuUpManuImg;
	}

	public void setOnuUpManuImg(String onuUpManuImg) {
		this.onuUpManuImg = onuUpManuImg;
	}

	public int getOnuUpManuPonInx() {
		return onuUpManuPonInx;
	}

	public void setOnuUpManuPonInx(int onuUpManuPonInx) {
		this.onuUpManuPonInx = onuUpManuPonInx;
	}

	public String getOnuUpManuOnuList() {
		return onuUpManuOnuList;
	}

	public void setOnuUpManuOnuList(String onuUpManuOnuList) {
		this.onuUpManuOnuList = onuUpManuOnuList;
	}

	public OnuUpManuMode getOnuUpManuMode() {
		return onuUpManuMode;
	}

	public void setOnuUpManuMode(OnuUpManuMode onuUpManuMode) {
		this.onuUpManuMode = onuUpManuMode;
	}

	public Action getOnuUpManuAction() {
		return onuUpManuAction;
	}

	public void setOnuUpManuAction(Action onuUpManuAction) {
		this.onuUpManuAction = onuUpManuAction;
	}



}
