/*
 * Holds one set of POTS line test results for a single port, addressed by an OLT naming plus slot,
 * PON, ONU and POTS numbers, together with the test type, test state, port state and a refusal
 * reason. Every measurement is kept as a String exactly as it was set, so nothing here parses,
 * converts or range-checks a reading. The class only stores and returns values through paired
 * getters and setters, with no validation and no required order of calls.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TestType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：POTS测试结果</p>
 */
public class OnuPotsOutline extends Bo {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable by
	 * this class.
	 */
	private static final long serialVersionUID = -2993535324889905084L;
	
	/**
	 * Together with the four int numbers below it forms the port address; nothing here checks that
	 * the parts are consistent with each other.
	 */
	private EqNaming oltNaming;
	/**
	 * The int address fields and state codes default to 0 until set, so a stored 0 cannot be told
	 * apart from an unset value.
	 */
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	private TestType testType;
	/**
	 * testState and portState are raw int codes with no mapping in this class; their meaning lies
	 * with the code that sets and reads them.
	 */
	private int testState;
	/**
	 * Free text that stays null until a setter fills it.
	 */
	private String refusedReason;
	private int portState;
	/**
	 * From here on every measurement is a plain String copied in and out unchanged, so units and
	 * number format depend entirely on the code that fills them.
	 */
	private String a2GroundDcVoltage;
	private String b2GroundDcVoltage;
	private String a2BDcVoltage;
	private String a2GroundInsulationResistance;
	private String b2GroundInsulationResistance;
	private String a2BInsulationResistance;
	private String a2BPolarityReversalResistance;
	private String a2GroundApacitance;
	private String b2GroundApacitance;
	private String a2BApacitance;
	private String a2GroundAcVoltage;
	private String b2GroundAcVoltage;
	private String a2BAcVoltage;
	private String a2BLoopResistance;
	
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
	public int getPortState() {
		return portState;
	}
	public void setPortState(int portState) {
		this.portState = portState;
	}
	public String getA2GroundDcVoltage() {
		return a2GroundDcVoltage;
	}
	/**
	 * Setters in this block name their parameter without the a2/b2 prefix, so the field can be
	 * assigned directly without this.
	 */
	public void setA2GroundDcVoltage(String groundDcVoltage) {
		a2GroundDcVoltage = groundDcVoltage;
	}
	public String getB2GroundDcVoltage() {
		return b2GroundDcVoltage;
	}
	public void setB2GroundDcVoltage(String groundDcVoltage) {
		b2GroundDcVoltage = groundDcVoltage;
	}
	public String getA2BDcVoltage() {
		return a2BDcVoltage;
	}
	public void setA2BDcVoltage(String dcVoltage) {
		a2BDcVoltage = dcVoltage;
	}
	public String getA2GroundInsulationResistance() {
		return a2GroundInsulationResistance;
	}
	public void setA2GroundInsulationResistance(String groundInsulationResistance) {
		a2GroundInsulationResistance = groundInsulationResistance;
	}
	public String getB2GroundInsulationResistance() {
		return b2GroundInsulationResistance;
	}
	public void setB2GroundInsulationResistance(String groundInsulationResistance) {
		b2GroundInsulationResistance = groundInsulationResistance;
	}
	public String getA2BInsulationResistance() {
		return a2BInsulationResistance;
	}
	public void setA2BInsulationResistance(String insulationResistance) {
		a2BInsulationResistance = insulationResistance;
	}
	public String getA2GroundApacitance() {
		return a2GroundApacitance;
	}
	public void setA2GroundApacitance(String groundApacitance) {
		a2GroundApacitance = groundApacitance;
	}
	public String getB2GroundApacitance() {
		return b2GroundApacitance;
	}
	public void setB2GroundApacitance(String groundApacitance) {
		b2GroundApacitance = groundApacitance;
	}
	public String getA2BApacitance() {
		return a2BApacitance;
	}
	public void setA2BApacitance(String apacitance) {
		a2BApacitance = apacitance;
	}
	public String getA2GroundAcVoltage() {
		return a2GroundAcVoltage;
	}
	public void setA2GroundAcVoltage(String groundAcVoltage) {
		a2GroundAcVoltage = groundAcVoltage;
	}
	public String getB2GroundAcVoltage() {
		return b2GroundAcVoltage;
	}
	public void setB2GroundAcVoltage(String groundAcVoltage) {
		b2GroundAcVoltage = groundAcVoltage;
	}
	public String getA2BAcVoltage() {
		return a2BAcVoltage;
	}
	public void setA2BAcVoltage(String acVoltage) {
		a2BAcVoltage = acVoltage;
	}
	public String getA2BLoopResistance() {
		return a2BLoopResistance;
	}
	public void setA2BLoopResistance(String loopResistance) {
		a2BLoopResistance = loopResistance;
	}
	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	
	/**
	 * <B>A2-B间极性反转电阻<B/>
	 */
	public String getA2BPolarityReversalResistance() {
		return a2BPolarityReversalResistance;
	}
	/**
	 * <B>A2-B间极性反转电阻<B/>
	 */
	public void setA2BPolarityReversalResistance(
			String polarityReversalResistance) {
		a2BPolarityReversalResistance = polarityReversalResistance;
	}
	
	/**
	 * Returns the stored reference itself rather than a copy, so changes made through the returned
	 * object show up in this outline.
	 */
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	
	
}
