/*
 * Names the device and FXO port a test targets and the test group to run, as a plain record with
 * one getter and setter per field.
 */
package com.dradetia.lorvero.framework.bo.cm.onu.mdu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TestGroupType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class FXOTest extends Bo {
	private static final long serialVersionUID = 7224572410638044054L;
	
	private EqNaming deviceNaming;
	
	private int fxoPortIndex; // FXO端口索引

	/**
	 * Held as the TestGroupType enum, whereas FXSTest keeps its group type as a plain int; it is
	 * null until set.
	 */
	private TestGroupType fxoTestGroupType;

	public EqNaming getDeviceNaming() {
		return deviceNaming;
	}

	public void setDeviceNaming(EqNaming deviceNaming) {
		this.deviceNaming = deviceNaming;
	}

	public int getFxoPortIndex() {
		return fxoPortIndex;
	}

	public void setFxoPortIndex(int fxoPortIndex) {
		this.fxoPortIndex = fxoPortIndex;
	}

	public TestGroupType getFxoTestGroupType() {
		return fxoTestGroupType;
	}

	public void setFxoTestGroupType(TestGroupType fxoTestGroupType) {
		this.fxoTestGroupType = fxoTestGroupType;
	}

	
}
