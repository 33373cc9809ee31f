/*
 * Reports a change in southbound management state for a network element, such as connect,
 * disconnect or a device-type search. There is no constructor with arguments, so the sender fills
 * every field through setters.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/** 
 * 南向管理状态变更消息
 */
public class SbiSystemMessage extends BaseMessage {

	private static final long serialVersionUID = 2833455306021255105L;

	/**
	 * Tells receivers which of the other fields are meaningful, for example deviceType with
	 * SEARCH_DEVICETYPE.
	 */
	public enum SbiSystemMessageType {
		SBI_NE_CONNECTED, SBI_NE_DISCONNECTED,SEARCH_DEVICETYPE
	}
	
	private EqNaming neid;
	
	private DeviceType deviceType;
	
	private String neVersion;
	
	public String getNeVersion() {
		return neVersion;
	}

	public void setNeVersion(String neVersion) {
		this.neVersion = neVersion;
	}
	/**
	 * 消息类型
	 */
	private SbiSystemMessageType messageType;

	public EqNaming getNeid() {
		return neid;
	}

	public void setNeid(EqNaming neid) {
		this.neid = neid;
	}

	public SbiSystemMessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(SbiSystemMessageType messageType) {
		this.messageType = messageType;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

}
