/*
 * Carries the configured and actual type of one ONU, identified by its EqNaming, along with its
 * CPU, firmware and iad software and hardware version strings. All values are stored and returned
 * unchanged through getter and setter pairs. Nothing compares the configured type with the actual
 * type, and no version string is parsed.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：ONU/ONT版本信息</p>
 */
public class OnuVersionInformation extends Bo {

	/**
	 * Fixed serialization version; altering it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 7101267729802691454L;
	
	/**
	 * ONU设备命名
	 */
	private EqNaming onuNaming;

	/**
	 * 配置类型
	 */
	private String configedType;

	/**
	 * 实际类型
	 */
	private String actualType;

	/**
	 * CPU软件版本
	 */
	private String cpuSoftwareVersion;

	/**
	 * 软件版本
	 */
	private String firmwareVersion;
	
	/**
	 * iad软件版本
	 */
	private String iadSoftareVersion;
	
	/**
	 * CPU硬件版本
	 */
	private String hardwareVersion;

	/**
	 * iad 硬件版本
	 */
	private String iadHardwareVersion;
	/**
	 * <B>CPU硬件版本</B>
	 */
	public String getHardwareVersion() {
		return hardwareVersion;
	}
	/**
	 * <B>CPU硬件版本</B>
	 */
	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}
	/**
	 * <B>iad硬件版本</B>
	 */
	public String getIadHardwareVersion() {
		return iadHardwareVersion;
	}
	/**
	 * <B>iad硬件版本</B>
	 */
	public void setIadHardwareVersion(String iadHardwareVersion) {
		this.iadHardwareVersion = iadHardwareVersion;
	}
	public EqNaming getOnuNaming() {
		return onuNaming;
	}
	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}
	public String getConfigedType() {
		return configedType;
	}
	public void setConfigedType(String configedType) {
		this.configedType = configedType;
	}
	public String getActualType() {
		return actualType;
	}
	public void setActualType(String actualType) {
		this.actualType = actualType;
	}
	/**
	 * <B>cpu软件版本<B/>
	 */
	public String getCpuSoftwareVersion() {
		return cpuSoftwareVersion;
	}
	/**
	 * <B>cpu软件版本<B/>
	 */
	public void setCpuSoftwareVersion(String softwareVersion) {
		this.cpuSoftwareVersion = softwareVersion;
	}
	/**
	 * <B>软件版本<B/>
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	/**
	 * <B>软件版本<B/>
	 */
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}
	/**
	 * <b>iad软件版本</b>
	 */
	public String getIadSoftareVersion() {
		return iadSoftareVersion;
	}
	/**
	 * <b>iad软件版本</b>
	 */
	public void setIadSoftareVersion(String iadSoftareVersion) {
		this.iadSoftareVersion = iadSoftareVersion;
	}

	
}
