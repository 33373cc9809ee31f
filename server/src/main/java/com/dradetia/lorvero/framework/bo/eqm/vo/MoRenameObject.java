/*
 * Describes a rename of a managed object in one of three forms, each set by its own constructor: a
 * device with a port class and user label, an OnuParam, or an OnuPortParam. getOperationObjectName
 * derives a name from whichever parameter is present.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.ObjectName;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortClass;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

public class MoRenameObject implements Serializable,ObjectName {
	
	private static final long serialVersionUID = -8227609162948173680L;
	
	private EqNaming deviceName;
	private PortClass portClass;
	private String userLabel;
	private OnuParam onuParam;
	private OnuPortParam onuPortParam;
	
	public MoRenameObject(EqNaming deviceName,PortClass portClass,String userLabel){
		this.deviceName = deviceName;
		this.portClass = portClass;
		this.userLabel = userLabel;
	}
	
	/**
	 * Leaves deviceName, portClass and userLabel null, so getDeviceName returns null in this form.
	 */
	public MoRenameObject(OnuParam onuParam){
		this.onuParam = onuParam;
	}
	
	public MoRenameObject(OnuPortParam onuPortParam){
		this.onuPortParam = onuPortParam;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public PortClass getPortClass() {
		return portClass;
	}

	public void setPortClass(PortClass portClass) {
		this.portClass = portClass;
	}

	public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	public OnuParam getOnuParam() {
		return onuParam;
	}

	public void setOnuParam(OnuParam onuParam) {
		this.onuParam = onuParam;
	}

	public OnuPortParam getOnuPortParam() {
		return onuPortParam;
	}

	public void setOnuPortParam(OnuPortParam onuPortParam) {
		this.onuPortParam = onuPortParam;
	}

	/**
	 * Checks onuParam before onuPortParam, so if setters supply both, the ONU MAC address wins.
	 * The device-and-label form has neither and yields null. An onuPortParam whose
	 * getOnuPortNaming() is null throws NullPointerException.
	 */
	@Override
	public String getOperationObjectName() {
		if(onuParam != null){
			return onuParam.getMacAddr();
		}else if(onuPortParam != null){
			return onuPortParam.getOnuPortNaming().getSimpleName();
		}
		return null;
	}
}
