/*
 * Holds descriptive values for one device next to a generated id and the device name. Run time,
 * time, version, model and manufacturer are strings, and the total port count is an int. Every
 * accessor simply stores or returns its field, with no parsing, checking or derived values.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class MduSystemProperty extends Bo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * Both time values are kept as strings, so nothing here parses them or checks their format;
	 * they come back exactly as set.
	 */
	private String iadSysrunTime;

	private String iadSysTime;

	private String iadSysVersion;

	private String iadSysModel;

	private String iadSysManufacturer;

	/**
	 * A primitive int, so it reads 0 until set and cannot express an unknown count.
	 */
	private int iadSysPortNumTotal;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the Bo getter to expose this class's own deviceName field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getIadSysrunTime() {
		return iadSysrunTime;
	}

	public void setIadSysrunTime(String iadSysrunTime) {
		this.iadSysrunTime = iadSysrunTime;
	}

	public String getIadSysTime() {
		return iadSysTime;
	}

	public void setIadSysTime(String iadSysTime) {
		this.iadSysTime = iadSysTime;
	}

	public String getIadSysVersion() {
		return iadSysVersion;
	}

	public void setIadSysVersion(String iadSysVersion) {
		this.iadSysVersion = iadSysVersion;
	}

	public String getIadSysModel() {
		return iadSysModel;
	}

	public void setIadSysModel(String iadSysModel) {
		this.iadSysModel = iadSysModel;
	}

	public String getIadSysManufacturer() {
		return iadSysManufacturer;
	}

	public void setIadSysManufacturer(String iadSysManufacturer) {
		this.iadSysManufacturer = iadSysManufacturer;
	}

	public int getIadSysPortNumTotal() {
		return iadSysPortNumTotal;
	}

	public void setIadSysPortNumTotal(int iadSysPortNumTotal) {
		this.iadSysPortNumTotal = iadSysPortNumTotal;
	}

}
