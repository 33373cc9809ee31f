/*
 * Represents one CATV device query row: device identity and status fields, plus receiver power and
 * output level. It can be copied from a DeviceQueryResult, which fills every field except the two
 * power values. As a ScopeFilter it admits a row only when its network element is in the given
 * set.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.Set;

public class CatvQueryResult  implements ScopeFilter,Serializable{

	private String emsName;
	private EqNaming ne;
	private String ipAddr;
	private String macAddr;
	private DeviceType deviceType;
	private int alarmServerity;
	private int linkState;
	private double receiverPower;
	private double outputLevel;
	
	public CatvQueryResult(){}
	
	/**
	 * Copies the seven shared fields; receiverPower and outputLevel stay 0.0 until set, and a null
	 * result throws NullPointerException.
	 */
	public CatvQueryResult(DeviceQueryResult result){
		this.alarmServerity = result.getAlarmServerity();
		this.deviceType = result.getDeviceType();
		this.emsName = result.getEmsName();
		this.ipAddr = result.getIpAddr();
		this.linkState = result.getLinkState();
		this.macAddr = result.getMacAddr();
		this.ne = result.getNe();
	}
	
	public String getEmsName() {
		return emsName;
	}
	public void setEmsName(String emsName) {
		this.emsName = emsName;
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
	public double getReceiverPower() {
		return receiverPower;
	}
	public void setReceiverPower(double receiverPower) {
		this.receiverPower = receiverPower;
	}
	public double getOutputLevel() {
		return outputLevel;
	}
	public void setOutputLevel(double outputLevel) {
		this.outputLevel = outputLevel;
	}

	/**
	 * Fixed at false for every instance.
	 */
	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * Ignores rootDomain and includedContainers. A null NE set rejects the row; otherwise it
	 * passes only if the set contains ne, by the set's own equality. With a set {A, B}, a row for
	 * B passes and one for C does not.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		if(includedNes == null)return false;
		return includedNes.contains(ne);
	}
}
