/*
 * Bean that Castor fills from the PM parameter item data; each group pairs a list of device types
 * with the parameters that apply to them. Both lists stay null until set, and the setters keep the
 * given lists rather than copies.
 */
package com.dradetia.lorvero.pm.vo;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.util.List;

/**
 * A device-type group of the PM parameter item configuration (pm-parameteritem-data.xml): the
 * device types and the parameters that apply to them.
 */
public class DeviceTypeVo {
	private List<DeviceType> deviceTypes;
	private List<PmParameterVo> pmParameterVos;

	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public List<PmParameterVo> getPmParameterVos() {
		return pmParameterVos;
	}

	public void setPmParameterVos(List<PmParameterVo> pmParameterVos) {
		this.pmParameterVos = pmParameterVos;
	}
}
