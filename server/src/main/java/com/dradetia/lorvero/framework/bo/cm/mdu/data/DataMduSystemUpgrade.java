/*
 * Non-persistent holder for a multi-device upgrade request: a server address, a file name, a user
 * and password pair, and the devices to upgrade. It has no id or entity mapping, and its setters
 * store values without checks.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public class DataMduSystemUpgrade extends Bo {

	private String tftpIP;

	private String fileName;

	private String ftpUser;

	private String ftpPassword;

	private List<EqNaming> deviceNameList;

	public List<EqNaming> getDeviceNameList() {
		return deviceNameList;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later edits to that list show through
	 * getDeviceNameList.
	 */
	public void setDeviceNameList(List<EqNaming> deviceName) {
		this.deviceNameList = deviceName;
	}

	public String getTftpIP() {
		return tftpIP;
	}

	public void setTftpIP(String tftpIP) {
		this.tftpIP = tftpIP;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFtpUser() {
		return ftpUser;
	}

	public void setFtpUser(String ftpUser) {
		this.ftpUser = ftpUser;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
	}

}
