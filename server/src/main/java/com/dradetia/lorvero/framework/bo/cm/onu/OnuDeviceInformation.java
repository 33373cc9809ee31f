/*
 * Plain value holder, not a persisted entity, that carries what an ONU reports about itself: its
 * naming in the equipment tree plus the vendor OUI, model, hardware and software versions and
 * serial number. Every field starts null, and the setters store what they are given without
 * checks.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * Identity an ONU reports about itself.
 */
public class OnuDeviceInformation extends Bo {

	private static final long serialVersionUID = 7577877841185423344L;

	/**
	 * This is the only field that says which ONU the other values describe.
	 */
	private EqNaming onuNaming;

	/**
	 * Kept as the text the device reported, with no check of its format or length.
	 */
	private String manufacturerOUI;

	private String modelName;

	private String hardwareVersion;

	private String softwareVersion;

	/**
	 * Stored as text exactly as reported, so leading zeros or letters survive.
	 */
	private String serialNumber;

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public String getManufacturerOUI() {
		return manufacturerOUI;
	}

	public void setManufacturerOUI(String manufacturerOUI) {
		this.manufacturerOUI = manufacturerOUI;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

}
