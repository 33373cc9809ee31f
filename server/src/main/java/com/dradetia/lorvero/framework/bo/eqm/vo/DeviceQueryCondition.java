/*
 * Collects the optional filters of a device search: address and name text, device types, domain or
 * group keys, and a nested terminal-user condition. They travel together as one serializable
 * object, and the query code decides how the set fields combine.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.util.List;

/**
 * Condition of the device query; null fields do not filter.
 */
public class DeviceQueryCondition extends Bo {

	private static final long serialVersionUID = 221029450708091572L;

	/**
	 * The IP address, MAC address and EMS name filters are plain strings, and no matching rule
	 * such as exact or partial is fixed here.
	 */
	private String ipAddr;

	private String macAddr;

	private String emsName;

	/**
	 * The setter keeps the caller's list rather than a copy, so later changes to that list change
	 * the condition.
	 */
	private List<DeviceType> deviceTypes;

	/** keys of the topology domains or groups to search in */
	private List<String> domainOrGroupKey;

	/**
	 * The terminal-user filter is held as one nested object and carried along with the device
	 * filters.
	 */
	private TerminalUserInfoQueryCondition terminalUserInfoQueryCondition;

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public List<String> getDomainOrGroupKey() {
		return domainOrGroupKey;
	}

	public void setDomainOrGroupKey(List<String> domainOrGroupKey) {
		this.domainOrGroupKey = domainOrGroupKey;
	}

	public TerminalUserInfoQueryCondition getTerminalUserInfoQueryCondition() {
		return terminalUserInfoQueryCondition;
	}

	public void setTerminalUserInfoQueryCondition(TerminalUserInfoQueryCondition terminalUserInfoQueryCondition) {
		this.terminalUserInfoQueryCondition = terminalUserInfoQueryCondition;
	}

}
