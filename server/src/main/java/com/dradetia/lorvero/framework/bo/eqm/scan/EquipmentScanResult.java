/*
 * Reports the outcome of scanning one device: the EquipmentObject found, a success flag and an int
 * error code.
 */
package com.dradetia.lorvero.framework.bo.eqm.scan;

import java.io.Serializable;

public class EquipmentScanResult implements Serializable {

	private static final long serialVersionUID = -3132459040627286754L;

	private EquipmentObject equipmentObject;
	/**
	 * Starts as true, so the one-argument constructor gives a successful result whose errorCode is
	 * 0.
	 */
	private boolean success = true;
	private int errorCode;

	public EquipmentScanResult(EquipmentObject equipmentObject) {
		this.equipmentObject = equipmentObject;
	}

	/**
	 * Sets the object through the one-argument constructor first, then replaces the default
	 * success flag and error code with the given values.
	 */
	public EquipmentScanResult(EquipmentObject equipmentObject, boolean success, int errorCode) {
		this(equipmentObject);
		this.success = success;
		this.errorCode = errorCode;
	}

	public EquipmentObject getEquipmentObject() {
		return equipmentObject;
	}

	public void setEquipmentObject(EquipmentObject equipmentObject) {
		this.equipmentObject = equipmentObject;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
