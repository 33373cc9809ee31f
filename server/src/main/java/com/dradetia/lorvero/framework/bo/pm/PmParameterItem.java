/*
 * Describes one collection setting: which PmCos, given by name, gather which parameter, given by
 * name, on which device types, with collection type, granularity, adapter type, protocol, a TCA
 * alarm flag and a list of extra arguments. Only the two-argument constructor checks its input.
 * All other fields are set one at a time through setters, and nothing is validated apart from
 * those two constructor arguments.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;

import java.util.List;

import org.hibernate.annotations.Type;

public class PmParameterItem extends Bo {
	
	private static final long serialVersionUID = -1969763017669583539L;

	/**
	 * Holds PmCo names as strings rather than PmCo objects, and parameter below is likewise only a
	 * name.
	 */
	private List<String> pmcos;
	
	private String parameter;
	
	private List<DeviceType>  deviceTypes;
	
	private CollectType collectType;
	
	private Granularity granularity;
	
	private String adapterType;
	
	private String collectProtocal;
	
	private boolean enableTCAAlarm;
	
	/**
	 * This is the only field mapped through a Hibernate user type, which names a custom list type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> args;

	/**
	 * Rejects a null list or name, but keeps the caller's list itself, so changes made to it later
	 * show here.
	 */
	public PmParameterItem(List<String> pmcos,String parameter){
		if(pmcos == null || parameter == null){
			throw new NullPointerException();
		}
		this.pmcos = pmcos;
		this.parameter = parameter;
	}
	
	/**
	 * Leaves every reference field null and enableTCAAlarm false.
	 */
	public PmParameterItem(){
		
	}
	
	
	public List<String> getPmcos() {
		return pmcos;
	}

	public void setPmcos(List<String> pmcos) {
		this.pmcos = pmcos;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public CollectType getCollectType() {
		return collectType;
	}

	public void setCollectType(CollectType collectType) {
		this.collectType = collectType;
	}

	public String getCollectProtocal() {
		return collectProtocal;
	}

	public void setCollectProtocal(String collectProtocal) {
		this.collectProtocal = collectProtocal;
	}

	public List<String> getArgs() {
		return args;
	}

	public void setArgs(List<String> args) {
		this.args = args;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public boolean isEnableTCAAlarm() {
		return enableTCAAlarm;
	}

	public void setEnableTCAAlarm(boolean enableTCAAlarm) {
		this.enableTCAAlarm = enableTCAAlarm;
	}
	
	
}
