/*
 * Describes one device in a query result: name, IP and MAC address, EMS name, type, alarm
 * severity, link state and version. The NeNode constructor fills the identity fields from a
 * topology node and leaves alarm severity, link state and version for the setters. As a
 * ScopeFilter it lets every row through regardless of scope.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.Set;

public class DeviceQueryResult implements ScopeFilter,Serializable{

	private static final long serialVersionUID = -2967931523550895198L;
	
	private String emsName;
	private EqNaming ne;
	private String ipAddr;
	private String macAddr;
    private DeviceType deviceType;
    private int alarmServerity;
    /**
     * Primitive ints, so a row built from a node reports 0 severity and 0 link state until they
     * are set.
     */
    private int linkState;
    private String neVersion;
    
    public DeviceQueryResult(){}
    
    /**
     * emsName is taken from the node's display name; a null node throws NullPointerException.
     */
    public DeviceQueryResult(NeNode node){
    	this.ne = node.getDeviceName();
    	this.ipAddr = node.getIpAddr();
    	this.macAddr = node.getMacAddr();
    	this.emsName = node.getDisplayName();
    	this.deviceType = node.getDeviceType();
    }

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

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

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public int getAlarmServerity() {
		return alarmServerity;
	}

	public void setAlarmServerity(int alarmServerity) {
		this.alarmServerity = alarmServerity;
	}

	public int getLinkState() {
		return linkState;
	}

	public void setLinkState(int linkState) {
		this.linkState = linkState;
	}

	public String getNeVersion() {
		return neVersion;
	}

	public void setNeVersion(String neVersion) {
		this.neVersion = neVersion;
	}

	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * Returns true for any arguments, nulls included, so scoping never drops a row, unlike
	 * CatvQueryResult, which checks its ne.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		return true;
	}
}
