/*
 * A power supply record tied to one network element through ne, which Hibernate maps with a custom
 * user type. Every accessor only reads or writes its field and nothing is checked, so any count,
 * index, voltage or current is stored exactly as given. globalAgentInfo keeps a list of these
 * records.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.edfa;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.DCPowerMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * 电源相关信息
 */
public class PowerSupplyInfo extends Bo {

	private static final long serialVersionUID = 4900306849543664023L;

	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	// 光放的电源数量
	private int otdNumber;
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.DCPowerMode")
	private DCPowerMode otdMode;
	/**
	 * aStatus and bStatus start as DCPowerMode.abnormal rather than null. A record whose status
	 * was never set therefore reads as abnormal.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.DCPowerMode")
	private DCPowerMode aStatus = DCPowerMode.abnormal;
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.DCPowerMode")
	private DCPowerMode bStatus = DCPowerMode.abnormal;
	/**
	 * 表示电源的索引 0|1|2|3：分别代表A1|A2|B1|B2
	 */
	private int otdDCIndex;
	// 电源电压
	private double otdDCVoltage;
	// 电源电流
	private double otdDCCurrent;
	// 电源单元
	private String otdDCName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getOtdNumber() {
		return otdNumber;
	}

	public void setOtdNumber(int otdNumber) {
		this.otdNumber = otdNumber;
	}

	public DCPowerMode getOtdMode() {
		return otdMode;
	}

	public void setOtdMode(DCPowerMode otdMode) {
		this.otdMode = otdMode;
	}

	public int getOtdDCIndex() {
		return otdDCIndex;
	}

	public void setOtdDCIndex(int otdDCIndex) {
		this.otdDCIndex = otdDCIndex;
	}

	public double getOtdDCVoltage() {
		return otdDCVoltage;
	}

	public void setOtdDCVoltage(double otdDCVoltage) {
		this.otdDCVoltage = otdDCVoltage;
	}

	public double getOtdDCCurrent() {
		return otdDCCurrent;
	}

	public void setOtdDCCurrent(double otdDCCurrent) {
		this.otdDCCurrent = otdDCCurrent;
	}

	public String getOtdDCName() {
		return otdDCName;
	}

	public void setOtdDCName(String otdDCName) {
		this.otdDCName = otdDCName;
	}

	/**
	 * Returns the A-side enum. It reads abnormal until setaStatus replaces it, and null if null
	 * was passed in.
	 */
	public DCPowerMode isAStatus() {
		return aStatus;
	}

	public void setaStatus(DCPowerMode aStatus) {
		this.aStatus = aStatus;
	}

	/**
	 * Works like isAStatus, but for the B side and bStatus.
	 */
	public DCPowerMode isBStatus() {
		return bStatus;
	}

	public void setbStatus(DCPowerMode bStatus) {
		this.bStatus = bStatus;
	}

}
