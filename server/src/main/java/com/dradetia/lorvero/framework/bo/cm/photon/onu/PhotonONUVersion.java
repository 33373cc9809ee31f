/*
 * Plain value holder, not a persisted entity, for one ONU's software and hardware version. The ONU
 * is located by device index, PON port and ONU id, with its MAC kept alongside as text.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Version information of an ONU behind an OLT of the Photon family.
 */
public class PhotonONUVersion extends Bo {

	private static final long serialVersionUID = 3413651272774208089L;

	/**
	 * Together with ponPort and onuId, this locates the ONU. All three default to 0, so an unset
	 * field cannot be told apart from a real 0.
	 */
	private int deviceIndex;

	private int ponPort;

	private int onuId;

	/**
	 * Kept as text in whatever format the caller supplies; nothing here normalises it.
	 */
	private String onuMac;

	private String software;

	private String hardware;

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	public int getPonPort() {
		return ponPort;
	}

	public void setPonPort(int ponPort) {
		this.ponPort = ponPort;
	}

	public int getOnuId() {
		return onuId;
	}

	public void setOnuId(int onuId) {
		this.onuId = onuId;
	}

	public String getOnuMac() {
		return onuMac;
	}

	public void setOnuMac(String onuMac) {
		this.onuMac = onuMac;
	}

	public String getSoftware() {
		return software;
	}

	public void setSoftware(String software) {
		this.software = software;
	}

	public String getHardware() {
		return hardware;
	}

	public void setHardware(String hardware) {
		this.hardware = hardware;
	}

}
