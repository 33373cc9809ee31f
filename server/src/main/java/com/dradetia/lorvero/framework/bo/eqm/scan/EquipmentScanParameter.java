/*
 * Holds the settings for a device scan over an IP address range: start and end addresses, lists of
 * SNMP read and write communities, the SNMP port, and the device types to look for. Values come in
 * through the constructor or the setters and are returned exactly as stored. The lists are kept by
 * reference, so later changes to a caller's list show through here.
 */
package com.dradetia.lorvero.framework.bo.eqm.scan;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.io.Serializable;
import java.util.List;

public class EquipmentScanParameter implements Serializable {

	private static final long serialVersionUID = -6493667879053354406L;

	private String startIpAddress;
	private String endIpAddress;
	private List<String> readCommunities;
	private List<String> writeCommunities;
	/**
	 * The only constructor always overwrites this initializer, so callers must pass a port; 161 is
	 * the standard SNMP agent port.
	 */
	private int snmpPort = 161;
	private List<DeviceType> deviceTypes;
	
	/**
	 * @param readCommunities 用于多个SNMP共同体
	 * @param deviceTypes 设置需要扫描哪些类型的设备
	 */
	public EquipmentScanParameter(String startIpAddress, String endIpAddress, List<String> readCommunities,
			List<String> writeCommunities, int snmpPort, List<DeviceType> deviceTypes){
		// Nothing is checked: null lists, an end address below the start, or a port outside 0 to
		// 65535 are stored as given.
		this.startIpAddress = startIpAddress;
		this.endIpAddress = endIpAddress;
		this.readCommunities = readCommunities;
		this.writeCommunities = writeCommunities;
		this.snmpPort = snmpPort;
		this.deviceTypes = deviceTypes;
	}

	public String getStartIpAddress() {
		return startIpAddress;
	}

	public void setStartIpAddress(String startIpAddress) {
		this.startIpAddress = startIpAddress;
	}

	public String getEndIpAddress() {
		return endIpAddress;
	}

	public void setEndIpAddress(String endIpAddress) {
		this.endIpAddress = endIpAddress;
	}

	public List<String> getReadCommunities() {
		return readCommunities;
	}

	public void setReadCommunities(List<String> readCommunities) {
		this.readCommunities = readCommunities;
	}

	public List<String> getWriteCommunities() {
		return writeCommunities;
	}

	public void setWriteCommunities(List<String> writeCommunities) {
		this.writeCommunities = writeCommunities;
	}

	public int getSnmpPort() {
		return snmpPort;
	}

	public void setSnmpPort(int snmpPort) {
		this.snmpPort = snmpPort;
	}

	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

}
