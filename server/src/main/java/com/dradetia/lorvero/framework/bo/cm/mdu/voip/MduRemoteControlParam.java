/*
 * Extends the upgrade parameter type with device-specific update settings and a list of device
 * names. One constructor lifts six FTP and operation values out of an existing parameter object,
 * so the extra fields can then be set on top.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public class MduRemoteControlParam extends RemoteControlParam {

	private EqNaming deviceName;

	private int updateFileType;

	/**
	 * Defaults to 2, while the other int fields here default to 0.
	 */
	private int updateProtocol = 2;

	private int ftpLoadMode;

	private int updateOperation;

	private List<EqNaming> mdus;

	/**
	 * Copies only the six values read here; the subclass fields keep their defaults
	 * (updateProtocol 2, mdus null). A null rcp throws NullPointerException at the first getter
	 * call.
	 */
	public MduRemoteControlParam(RemoteControlParam rcp) {
		setFtpServerIp(rcp.getFtpServerIp());
		setFtpUser(rcp.getFtpUser());
		setFtpPassword(rcp.getFtpPassword());
		setFtpPort(rcp.getFtpPort());
		setFileName(rcp.getFileName());
		setOptype(rcp.getOptype());
	}

	public MduRemoteControlParam() {

	}

	/**
	 * Overrides the inherited getter so the value comes from this class's own deviceName field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getUpdateFileType() {
		return updateFileType;
	}

	public void setUpdateFileType(int updateFileType) {
		this.updateFileType = updateFileType;
	}

	public int getUpdateProtocol() {
		return updateProtocol;
	}

	public void setUpdateProtocol(int updateProtocol) {
		this.updateProtocol = updateProtocol;
	}

	public int getFtpLoadMode() {
		return ftpLoadMode;
	}

	public void setFtpLoadMode(int ftpLoadMode) {
		this.ftpLoadMode = ftpLoadMode;
	}

	public int getUpdateOperation() {
		return updateOperation;
	}

	public void setUpdateOperation(int updateOperation) {
		this.updateOperation = updateOperation;
	}

	public List<EqNaming> getMdus() {
		return mdus;
	}

	/**
	 * Stores the list reference itself, so later changes the caller makes to that list show
	 * through getMdus.
	 */
	public void setMdus(List<EqNaming> mdus) {
		this.mdus = mdus;
	}

}
