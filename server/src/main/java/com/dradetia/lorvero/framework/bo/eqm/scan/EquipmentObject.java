/*
 * Carries the result for one responding device found by a scan: the address and port probed, the
 * community it answered to, the detected device type, and whether it is already managed. It is
 * filled by the four-argument constructor and later setters, and it is not declared as a
 * persistent entity.
 */
package com.dradetia.lorvero.framework.bo.eqm.scan;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

/**
 * A device found by the equipment scan.
 */
public class EquipmentObject extends Bo {

	private static final long serialVersionUID = 5103788033173013072L;

	private String ipAddress;

	/**
	 * The default of 161 applies only with the no-arg constructor; the four-argument constructor
	 * always overwrites it.
	 */
	private int snmpPort = 161;

	private String readCommunity;

	private String writeCommunity;

	private DeviceType deviceType;

	/** whether the device is already managed */
	private boolean exist;

	public EquipmentObject() {
	}

	/**
	 * @param community the community the device answered to
	 */
	public EquipmentObject(String ipAddress, int snmpPort, String community, DeviceType deviceType) {
		this.ipAddress = ipAddress;
		this.snmpPort = snmpPort;
		// The answering community becomes the read community, while writeCommunity and exist stay
		// null and false until set.
		this.readCommunity = community;
		this.deviceType = deviceType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public int getSnmpPort() {
		return snmpPort;
	}

	public void setSnmpPort(int snmpPort) {
		this.snmpPort = snmpPort;
	}

	public String getReadCommunity() {
		return readCommunity;
	}

	public void setReadCommunity(String readCommunity) {
		this.readCommunity = readCommunity;
	}

	public String getWriteCommunity() {
		return writeCommunity;
	}

	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public boolean isExist() {
		return exist;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}

}
