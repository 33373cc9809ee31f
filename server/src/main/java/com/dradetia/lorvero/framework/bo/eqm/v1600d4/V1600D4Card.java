/*
 * Hibernate entity extending Card with system data for this card: host name, MAC address, contact,
 * location, running time, a MIB field, installed version, temperature, and CPU and memory load.
 * @Proxy(lazy=false) makes Hibernate load it directly instead of returning a lazy proxy. Its
 * reported type is always the SWA equipment type.
 */
package com.dradetia.lorvero.framework.bo.eqm.v1600d4;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy=false)
public class V1600D4Card extends Card {

	private static final long serialVersionUID = -8132466112777027353L;

	private String sysHostName;
	private String macAddress;
	private String sysContact;
	private String sysLocation;
	/**
	 * Running time is stored as a String, so no arithmetic or ordering on it is done here.
	 */
	private String sysRunningTime;
	private String mibSup;
	/** version of the card installed in the slot */
	private String installedVersion;
	/**
	 * A primitive int, so an unset temperature reads as 0, whereas the two load fields are Double
	 * and stay null until set.
	 */
	private int sysTemperature;
	private Double sysCpuLoad;
	private Double sysMemoryLoad;
	
	
	public int getSysTemperature() {
		return sysTemperature;
	}

	public void setSysTemperature(int sysTemperature) {
		this.sysTemperature = sysTemperature;
	}

	public Double getSysCpuLoad() {
		return sysCpuLoad;
	}

	public void setSysCpuLoad(Double sysCpuLoad) {
		this.sysCpuLoad = sysCpuLoad;
	}
	
	public Double getSysMemoryLoad() {
		return sysMemoryLoad;
	}

	public void setSysMemoryLoad(Double sysMemoryLoad) {
		this.sysMemoryLoad = sysMemoryLoad;
	}

	/**
	 * Returns the name of EqType.SWA whatever the field values, so every instance reports the same
	 * type string.
	 */
	@Override
	public String getCoType() {
		return EqType.SWA.name();
	}

	public String getSysHostName() {
		return sysHostName;
	}

	public void setSysHostName(String sysHostName) {
		this.sysHostName = sysHostName;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getSysContact() {
		return sysContact;
	}

	public void setSysContact(String sysContact) {
		this.sysContact = sysContact;
	}

	public String getSysLocation() {
		return sysLocation;
	}

	public void setSysLocation(String sysLocation) {
		this.sysLocation = sysLocation;
	}

	public String getSysRunningTime() {
		return sysRunningTime;
	}

	public void setSysRunningTime(String sysRunningTime) {
		this.sysRunningTime = sysRunningTime;
	}

	public String getMibSup() {
		return mibSup;
	}

	public void setMibSup(String mibSup) {
		this.mibSup = mibSup;
	}
	

	public String getInstalledVersion() {
		return installedVersion;
	}

	public void setInstalledVersion(String installedVersion) {
		this.installedVersion = installedVersion;
	}
}
