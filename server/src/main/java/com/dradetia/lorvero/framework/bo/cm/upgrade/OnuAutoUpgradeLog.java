/*
 * Business object recording one upgrade event for an ONU: slot, ONU name, authorization number,
 * time, event code and the image file involved. It carries no persistence annotations, and it
 * keeps the time as a String rather than a date type.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuAutoUpgradeLog extends Bo {
	private static final long serialVersionUID = 6777332477703256621L;
	private int slotNo;
	private EqNaming onuName;
	private int onuAuthNo;
	private String upgradeTime;
	/**
	 * Typed enum values; raw codes convert through getUpgradeEventCodeByValue and
	 * getOnuAutoUpgradeFileNameByValue, which return null for unknown codes.
	 */
	private UpgradeEventCode eventCode;
	private OnuAutoUpgradeFileName fileName;
	
	public EqNaming getOnuName() {
		return onuName;
	}
	public void setOnuName(EqNaming onuName) {
		this.onuName = onuName;
	}
	public String getUpgradeTime() {
		return upgradeTime;
	}
	public void setUpgradeTime(String upgradeTime) {
		this.upgradeTime = upgradeTime;
	}
	public UpgradeEventCode getEventCode() {
		return eventCode;
	}
	public void setEventCode(UpgradeEventCode eventCode) {
		this.eventCode = eventCode;
	}
	public OnuAutoUpgradeFileName getFileName() {
		return fileName;
	}
	public void setFileName(OnuAutoUpgradeFileName fileName) {
		this.fileName = fileName;
	}
	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getOnuAuthNo() {
		return onuAuthNo;
	}
	public void setOnuAuthNo(int onuAuthNo) {
		this.onuAuthNo = onuAuthNo;
	}
	
}
