/*
 * Holds a POTS line test for one ONU phone port. It records the target (OLT naming, slot, PON, ONU
 * and POTS numbers), the test type, a test state and a refusal reason. For signal tone, feeder
 * voltage, loop current and ringing voltage, it keeps a measured value as text beside a separate
 * integer state. The class enforces no order between setting the target and the results; every
 * accessor simply stores or returns its field.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TestType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * pots电话线路测试
 * 
 * @ClassName: OnuPotsInline
 */
public class OnuPotsInline extends Bo {
	private static final long serialVersionUID = -7491910248054921462L;
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	/**
	 * Null until setTestType is called.
	 */
	private TestType testType; // 测试类型
	/**
	 * The test state is an integer code that this class leaves uninterpreted; it reads 0 until
	 * set.
	 */
	private int testState;
	private String refusedReason; // POTS激活失败原因
	/**
	 * Each measured quantity has an int state field and a String value. They are set separately,
	 * so a caller must update both to keep them in step.
	 */
	private int signalToneState;
	private int feederVoltageState;
	private int loopcurrentState;
	/**
	 * Measured values are strings, so any number format or unit comes from whoever calls the
	 * setter and is not parsed here.
	 */
	private String loopCurrent;
	private String feederVoltage;
	private String signalToneVolume;
	private String signalToneFrequency;
	/**
	 * Ringing voltage follows the same value-and-state pairing as the other measurements, with its
	 * state field declared right after it.
	 */
	private String ringingCurrentVoltage;
	private int ringingCurrentVoltageState;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getPotsNo() {
		return potsNo;
	}

	public void setPotsNo(int potsNo) {
		this.potsNo = potsNo;
	}

	public TestType getTestType() {
		return testType;
	}

	public void setTestType(TestType testType) {
		this.testType = testType;
	}

	public int getTestState() {
		return testState;
	}

	public void setTestState(int testState) {
		this.testState = testState;
	}

	public String getRefusedReason() {
		return refusedReason;
	}

	public void setRefusedReason(String refusedReason) {
		this.refusedReason = refusedReason;
	}

	public int getSignalToneState() {
		return signalToneState;
	}

	public void setSignalToneState(int signalToneState) {
		this.signalToneState = signalToneState;
	}

	public int getFeederVoltageState() {
		return feederVoltageState;
	}

	public void setFeederVoltageState(int feederVoltageState) {
		this.feederVoltageState = feederVoltageState;
	}

	public int getLoopcurrentState() {
		return loopcurrentState;
	}

	public void setLoopcurrentState(int loopcurrentState) {
		this.loopcurrentState = loopcurrentState;
	}

	public String getLoopCurrent() {
		return loopCurrent;
	}

	public void setLoopCurrent(String loopCurrent) {
		this.loopCurrent = loopCurrent;
	}

	public String getFeederVoltage() {
		return feederVoltage;
	}

	public void setFeederVoltage(String feederVoltage) {
		this.feederVoltage = feederVoltage;
	}

	public String getSignalToneVolume() {
		return signalToneVolume;
	}

	public void setSignalToneVolume(String signalToneVolume) {
		this.signalToneVolume = signalToneVolume;
	}

	public String getSignalToneFrequency() {
		return signalToneFrequency;
	}

	public void setSignalToneFrequency(String signalToneFrequency) {
		this.signalToneFrequency = signalToneFrequency;
	}

	public String getRingingCurrentVoltage() {
		return ringingCurrentVoltage;
	}

	public void setRingingCurrentVoltage(String ringingCurrentVoltage) {
		this.ringingCurrentVoltage = ringingCurrentVoltage;
	}

	public int getRingingCurrentVoltageState() {
		return ringingCurrentVoltageState;
	}

	public void setRingingCurrentVoltageState(int ringingCurrentVoltageState) {
		this.ringingCurrentVoltageState = ringingCurrentVoltageState;
	}

	/**
	 * Returns the naming reference passed to setOltNaming, or null if none was set; this class
	 * does not report it through getDeviceName.
	 */
	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

}
