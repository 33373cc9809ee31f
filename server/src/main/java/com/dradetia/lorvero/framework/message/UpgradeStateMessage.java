/*
 * Reports the upgrade or OAM operation state of one device, with an operation type, a state and
 * optional extra text. The argument constructor derives the message source from the device's NE.
 * The no-argument constructor leaves every field null for setter-based filling.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;

public class UpgradeStateMessage extends BaseMessage{
	private static final long serialVersionUID = -490838045876252946L;
	private EqNaming deviceName;
	private OamOperationType oamType;
	private OnuUpgradeState state;
	private String additionInfo;

	/**
	 * Leaves the message source unset, unlike the other constructor.
	 */
	public UpgradeStateMessage() {

	}

	public UpgradeStateMessage(EqNaming deviceName, OamOperationType oamType, OnuUpgradeState state) {
		this.deviceName = deviceName;
		// With a null deviceName, the source stays unset instead of throwing.
		if (deviceName != null) {
			// The source names the owning NE, not the device itself.
			this.setMessageSource(deviceName.getNe().toString());
		}
		this.oamType = oamType;
		this.state = state;
	}

	/**
	 * 获取deviceName属性值
	 * @return deviceName属性值
	 */
	public EqNaming getDeviceName() {
		return deviceName;
	}

	/**
	 * 设置deviceName属性值
	 * @param deviceName deviceName属性值
	 */
	public void setDeviceName(EqNaming deviceName) {
		// Does not refresh the message source, which keeps whatever the constructor set.
		this.deviceName = deviceName;
	}

	public OamOperationType getOamType() {
		return oamType;
	}

	public void setOamType(OamOperationType oamType) {
		this.oamType = oamType;
	}

	public OnuUpgradeState getState() {
		return state;
	}

	public void setState(OnuUpgradeState state) {
		this.state = state;
	}

	/**
	 * 获取additionInfo属性值
	 * @return additionInfo属性值
	 */
	public String getAdditionInfo() {
		return additionInfo;
	}

	/**
	 * 设置additionInfo属性值
	 * @param additionInfo additionInfo属性值
	 */
	public void setAdditionInfo(String additionInfo) {
		// Free text; nothing here reads or checks it.
		this.additionInfo = additionInfo;
	}
}
