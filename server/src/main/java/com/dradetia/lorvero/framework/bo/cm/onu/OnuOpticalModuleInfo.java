/*
 * Records one reading from an ONU optical module. It holds where the ONU sits (OLT address, slot
 * number and naming, OLT PON port, authorisation number, ONU PON port) and the module type. It
 * also holds the module's temperature, voltage, bias, transmit and receive power, and the receive
 * power seen at the OLT. Values are stored and returned as given, with no conversion or
 * cross-field checks.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuOpticalType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * ONU光模块信息
 * 
 * @ClassName: OnuOpticalModuleInfo
 */
public class OnuOpticalModuleInfo extends Bo {
	private static final long serialVersionUID = 4672205329508535005L;
	/**
	 * The OLT appears as an IP string here and the slot as an EqNaming; nothing in this class
	 * keeps the two consistent.
	 */
	private String oltIp;
	private int slotNo;
	private EqNaming slotNaming;
	private int oltPonport;
	private int authNo;
	/**
	 * Module type enum; null until setType is called.
	 */
	private OnuOpticalType type;
	private int onuPonPort;
	/**
	 * Measurements are doubles that default to 0.0, so an unset reading cannot be told apart from
	 * a genuine zero reading.
	 */
	private double currentTemperature;
	private double currentVoltage;
	private double currentBias;
	private double currentTxpower;
	private double currentRxpower;
	private double oltRxpower;

	public String getOltIp() {
		return oltIp;
	}

	public void setOltIp(String oltIp) {
		this.oltIp = oltIp;
	}

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public EqNaming getSlotNaming() {
		return slotNaming;
	}

	public void setSlotNaming(EqNaming slotNaming) {
		this.slotNaming = slotNaming;
	}

	public int getOltPonport() {
		return oltPonport;
	}

	public void setOltPonport(int oltPonport) {
		this.oltPonport = oltPonport;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public int getOnuPonPort() {
		return onuPonPort;
	}

	public void setOnuPonPort(int onuPonPort) {
		this.onuPonPort = onuPonPort;
	}

	public double getCurrentTemperature() {
		return currentTemperature;
	}

	public void setCurrentTemperature(double currentTemperature) {
		this.currentTemperature = currentTemperature;
	}

	public double getCurrentVoltage() {
		return currentVoltage;
	}

	public void setCurrentVoltage(double currentVoltage) {
		this.currentVoltage = currentVoltage;
	}

	public double getCurrentBias() {
		return currentBias;
	}

	public void setCurrentBias(double currentBias) {
		this.currentBias = currentBias;
	}

	public double getCurrentTxpower() {
		return currentTxpower;
	}

	public void setCurrentTxpower(double currentTxpower) {
		this.currentTxpower = currentTxpower;
	}

	public double getCurrentRxpower() {
		return currentRxpower;
	}

	public void setCurrentRxpower(double currentRxpower) {
		this.currentRxpower = currentRxpower;
	}

	public double getOltRxpower() {
		return oltRxpower;
	}

	public void setOltRxpower(double oltRxpower) {
		this.oltRxpower = oltRxpower;
	}

	public OnuOpticalType getType() {
		return type;
	}
	
	public void setType(OnuOpticalType type) {
		this.type = type;
	}
}
