/*
 * Serializable ping setting for one DeviceType, giving how often to ping and how many retries to
 * make; deviceType starts null and both numbers start at 0 until their setters are called.
 */
package com.dradetia.lorvero.framework.model.sbi;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.io.Serializable;

public class SbiPingParameter implements Serializable {
	private static final long serialVersionUID = -729630872666174926L;
	private DeviceType deviceType;
	private long pingFrequency;
	private int retryNum;
	
	public DeviceType getDeviceType() {
		return deviceType;
	}
	public long getPingFrequency() {
		return pingFrequency;
	}
	public int getRetryNum() {
		return retryNum;
	}
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}
	public void setPingFrequency(long pingFrequency) {
		this.pingFrequency = pingFrequency;
	}
	public void setRetryNum(int retryNum) {
		this.retryNum = retryNum;
	}
	
}
