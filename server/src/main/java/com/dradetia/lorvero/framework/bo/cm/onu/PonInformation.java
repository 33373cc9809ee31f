/*
 * Records the readings of one PON port for a given ONU: a device index, PON number and ONU number,
 * plus temperature, voltage, current and transmit and receive optical power. Each reading is a
 * String kept exactly as set, so units and formatting are decided by the code that fills it. Only
 * getters and setters exist, and the int fields read 0 while the others read null until set.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：PON属性</p>
 */
public class PonInformation extends Bo {

	/**
	 * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = -1882896710175798035L;
	
	/**
	 * Held and returned by reference, not copied.
	 */
	private EqNaming onuNaming;
	
	private int ponDeviceIndex;
	/**
	 * The field is spelled ponNO with a capital O, so its accessors are getPonNO and setPonNO, and
	 * any lookup by property name must use that spelling.
	 */
	private int ponNO;
	private int onuNo;
	private String ponTemperature;
	private String ponVoltage;
	private String ponCurrent;
	private String ponTxPower;
	private String ponRxPower;
	/**
	 * <B>PON板位</B>
	 */
	public int getPonNO() {
		return ponNO;
	}
	/**
	 * <B>PON板位</B>
	 */
	public void setPonNO(int ponNO) {
		this.ponNO = ponNO;
	}
	/**
	 * <B>ONU号</B>
	 * @return the onuNo
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * <B>ONU号</B>
	 * @param onuNo the onuNo to set
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * <B>PON口设备索引</B>
	 */
	public int getPonDeviceIndex() {
		return ponDeviceIndex;
	}
	/**
	 * <B>PON口设备索引</B>
	 */
	public void setPonDeviceIndex(int ponDeviceIndex) {
		this.ponDeviceIndex = ponDeviceIndex;
	}
	public EqNaming getOnuNaming() {
		return onuNaming;
	}
	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}
	/**
	 * <B>PON口温度</B>
	 */
	public String getPonTemperature() {
		return ponTemperature;
	}
	/**
	 * <B>PON口温度</B>
	 */
	public void setPonTemperature(String ponTemperature) {
		this.ponTemperature = ponTemperature;
	}
	/**
	 * <B>PON口电压</B>
	 */
	public String getPonVoltage() {
		return ponVoltage;
	}
	/**
	 * <B>PON口电压</B>
	 */
	public void setPonVoltage(String ponVoltage) {
		this.ponVoltage = ponVoltage;
	}
	/**
	 * <B>PON口电流</B>
	 */
	public String getPonCurrent() {
		return ponCurrent;
	}
	/**
	 * <B>PON口电流</B>
	 */
	public void setPonCurrent(String ponCurrent) {
		this.ponCurrent = ponCurrent;
	}
	/**
	 * <B>PON口发送光功率</B>
	 */
	public String getPonTxPower() {
		return ponTxPower;
	}
	/**
	 * <B>PON口发送光功率</B>
	 */
	public void setPonTxPower(String ponTxPower) {
		this.ponTxPower = ponTxPower;
	}
	/**
	 * <B>PON口接收光功率</B>
	 */
	public String getPonRxPower() {
		return ponRxPower;
	}
	/**
	 * <B>PON口接收光功率</B>
	 */
	public void setPonRxPower(String ponRxPower) {
		this.ponRxPower = ponRxPower;
	}
	
}
