/*
 * Pairs a raw probable-cause string from a device with the device types and logical object types
 * it applies to. It carries no entity annotation, so it is a plain Bo rather than a mapped table.
 * Reading the device types can widen the stored list in place, as getDeviceTypes appends related
 * OLT types on each call before returning the same list object.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;

import java.util.List;

public class RawProbableCause extends Bo {

	private static final long serialVersionUID = -1894993093432305146L;
	// 原始告警原因
	private String rawProbableCause;
	// 对应的设备类型
	private List<DeviceType> deviceTypes;
	// 对应的逻辑对象type
	private List<String> logicObjectTypes;

	public String getRawProbableCause() {
		return rawProbableCause;
	}

	public void setRawProbableCause(String rawProbableCause) {
		this.rawProbableCause = rawProbableCause;
	}

	/**
	 * Scans DeviceType.getNotProixedDeviceTypes(). When the first stored entry is the constant the
	 * condition checks, it appends each other OLT type whose vendor is one of the two tested
	 * VendorType values or which VSType.isExitType accepts. A type already listed is skipped by
	 * name, so repeat calls add nothing new. The stored list must be non-empty and modifiable.
	 * Example: stored list [that constant]; candidate X is a qualifying OLT and Y is not an OLT;
	 * result [that constant, X].
	 */
	public List<DeviceType> getDeviceTypes() {
		// 首个类型为V1600D4时,补入同类的其他OLT设备类型
		for(DeviceType type:DeviceType.getNotProixedDeviceTypes()){
			if(DeviceType.isOlt(type)){
				if(deviceTypes.get(0) == DeviceType.V1600D4&&type!= DeviceType.V1600D4 &&(type.getVendor()== VendorType.PHOTON||type.getVendor()== VendorType.PHOTON_OLT|| VSType.isExitType(type))){
					boolean notListed = true;
					for(DeviceType oltType:deviceTypes){
						// Compares by enum name, which for the same enum type gives the same
						// result as comparing the constants themselves.
						if(oltType.name().equals(type.name())){
							notListed = false;
							break;
						}
					}
					if(notListed){
						deviceTypes.add(type);
					}
				}
			}
		}
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public List<String> getLogicObjectTypes() {
		return logicObjectTypes;
	}

	public void setLogicObjectTypes(List<String> logicObjectTypes) {
		this.logicObjectTypes = logicObjectTypes;
	}
}
