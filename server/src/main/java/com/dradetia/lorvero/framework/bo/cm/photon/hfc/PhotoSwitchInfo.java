/*
 * Holds the state of one optical switch module under an EqNaming: its current mode and state, the
 * selected wavelength, the A-side, B-side and output optical levels, and four power alarm
 * thresholds. It is a plain Bo bean; nothing in it compares the levels against the thresholds or
 * chooses between the A and B inputs.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.OpSwitchState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * 光开关模块
 *
 */
public class PhotoSwitchInfo extends Bo {

	/**
	 * The same serialVersionUID value appears in OAPumpInfo and OAUnitInfo; serialization checks
	 * it per class, so the shared number does not link the classes.
	 */
	private static final long serialVersionUID = 373916477046251970L;
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * The mode is a raw int while the state is an OpSwitchState enum, so only the state is limited
	 * to named values.
	 */
	private int opSwitchMode; //光开关当前模式
	private OpSwitchState opSwitchState;   //光开关当前状态
	private int opSelectWavelength;  //光开关选择通道的波长
	/**
	 * The three optical levels are ints whereas the thresholds below are doubles, so code that
	 * compares them mixes int and double.
	 */
	private int opAInputOpticalLevel;//A端输入光功率
	private int opBInputOpticalLevel;//B端输入光功率
	private int opOutputOpticalLevel;//输出光功率
	/**
	 * These thresholds follow the HIHI, HI, LO and LOLO naming of AlarmLevelMode, but here they
	 * are doubles rather than the ints that AlarmLogInfos uses.
	 */
	private double  alarmHI; //光功率告警门限HI
	private double  alarmLO; //光功率告警门限LO
	private double  alarmHIHI; //光功率告警门限HIHI
	private double  alarmLOLO; //光功率告警门限LOLO
	


	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return this.ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	
	
	public int getOpSwitchMode() {
		return opSwitchMode;
	}

	public void setOpSwitchMode(int opSwitchMode) {
		this.opSwitchMode = opSwitchMode;
	}

	public OpSwitchState getOpSwitchState() {
		return this.opSwitchState;
	}

	public void setOpSwitchState(OpSwitchState opSwitchState) {
		this.opSwitchState = opSwitchState;
	}

	public int getOpSelectWavelength() {
		return opSelectWavelength;
	}

	public void setOpSelectWavelength(int opSelectWavelength) {
		this.opSelectWavelength = opSelectWavelength;
	}

	public int getOpAInputOpticalLevel() {
		return opAInputOpticalLevel;
	}

	public void setOpAInputOpticalLevel(int opAInputOpticalLevel) {
		this.opAInputOpticalLevel = opAInputOpticalLevel;
	}

	public int getOpBInputOpticalLevel() {
		return opBInputOpticalLevel;
	}

	public void setOpBInputOpticalLevel(int opBInputOpticalLevel) {
		this.opBInputOpticalLevel = opBInputOpticalLevel;
	}

	public int getOpOutputOpticalLevel() {
		return opOutputOpticalLevel;
	}

	public void setOpOutputOpticalLevel(int opOutputOpticalLevel) {
		this.opOutputOpticalLevel = opOutputOpticalLevel;
	}

	public double getAlarmHI() {
		return alarmHI;
	}

	public void setAlarmHI(double alarmHI) {
		this.alarmHI = alarmHI;
	}

	public double getAlarmLO() {
		return alarmLO;
	}

	public void setAlarmLO(double alarmLO) {
		this.alarmLO = alarmLO;
	}

	public double getAlarmHIHI() {
		return alarmHIHI;
	}

	public void setAlarmHIHI(double alarmHIHI) {
		this.alarmHIHI = alarmHIHI;
	}

	public double getAlarmLOLO() {
		return alarmLOLO;
	}

	public void setAlarmLOLO(double alarmLOLO) {
		this.alarmLOLO = alarmLOLO;
	}


}
