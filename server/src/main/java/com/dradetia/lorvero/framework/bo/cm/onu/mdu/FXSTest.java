/*
 * Carries one device's FXS test settings: the device naming, fourteen separate int values for FXS
 * ports 1 to 14, and a test group type. Each value has its own getter and setter pair, and none is
 * validated or derived from another.
 */
package com.dradetia.lorvero.framework.bo.cm.onu.mdu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class FXSTest extends Bo {
	private static final long serialVersionUID = 1965281934943684889L;

	private EqNaming deviceNaming;

	/**
	 * The ports are separate fields rather than an array, so code cannot loop over them by index;
	 * supporting another port means adding a field plus its getter and setter. Each starts at 0,
	 * so an untouched port reads the same as one explicitly set to 0.
	 */
	private int fxsTest1; // 1.FXS

	private int fxsTest2; // 2.FXS

	private int fxsTest3; // 3.FXS

	private int fxsTest4; // 4.FXS

	private int fxsTest5; // 5.FXS

	private int fxsTest6; // 6.FXS

	private int fxsTest7; // 7.FXS

	private int fxsTest8; // 8.FXS

	private int fxsTest9; // 9.FXS

	private int fxsTest10; // 10.FXS

	private int fxsTest11; // 11.FXS

	private int fxsTest12; // 12.FXS

	private int fxsTest13; // 13.FXS

	private int fxsTest14; // 14.FXS

	/**
	 * Stored as a raw int, unlike FXOTest, which uses the TestGroupType enum, so any conversion
	 * between the two forms happens outside this class; it defaults to 0.
	 */
	private int fxsTestGroupType;

	public EqNaming getDeviceNaming() {
		return deviceNaming;
	}

	public void setDeviceNaming(EqNaming deviceNaming) {
		this.deviceNaming = deviceNaming;
	}

	/**
	 * Each getter and setter pair touches only the field with its own number, so setting port 3
	 * leaves ports 1, 2 and 4 to 14 unchanged.
	 */
	public int getFxsTest1() {
		return fxsTest1;
	}

	public void setFxsTest1(int fxsTest1) {
		this.fxsTest1 = fxsTest1;
	}

	public int getFxsTest2() {
		return fxsTest2;
	}

	public void setFxsTest2(int fxsTest2) {
		this.fxsTest2 = fxsTest2;
	}

	public int getFxsTest3() {
		return fxsTest3;
	}

	public void setFxsTest3(int fxsTest3) {
		this.fxsTest3 = fxsTest3;
	}

	public int getFxsTest4() {
		return fxsTest4;
	}

	public void setFxsTest4(int fxsTest4) {
		this.fxsTest4 = fxsTest4;
	}

	public int getFxsTest5() {
		return fxsTest5;
	}

	public void setFxsTest5(int fxsTest5) {
		this.fxsTest5 = fxsTest5;
	}

	public int getFxsTest6() {
		return fxsTest6;
	}

	public void setFxsTest6(int fxsTest6) {
		this.fxsTest6 = fxsTest6;
	}

	public int getFxsTest7() {
		return fxsTest7;
	}

	public void setFxsTest7(int fxsTest7) {
		this.fxsTest7 = fxsTest7;
	}

	public int getFxsTest8() {
		return fxsTest8;
	}

	public void setFxsTest8(int fxsTest8) {
		this.fxsTest8 = fxsTest8;
	}

	public int getFxsTest9() {
		return fxsTest9;
	}

	public void setFxsTest9(int fxsTest9) {
		this.fxsTest9 = fxsTest9;
	}

	public int getFxsTest10() {
		return fxsTest10;
	}

	public void setFxsTest10(int fxsTest10) {
		this.fxsTest10 = fxsTest10;
	}

	public int getFxsTest11() {
		return fxsTest11;
	}

	public void setFxsTest11(int fxsTest11) {
		this.fxsTest11 = fxsTest11;
	}

	public int getFxsTest12() {
		return fxsTest12;
	}

	public void setFxsTest12(int fxsTest12) {
		this.fxsTest12 = fxsTest12;
	}

	public int getFxsTest13() {
		return fxsTest13;
	}

	public void setFxsTest13(int fxsTest13) {
		this.fxsTest13 = fxsTest13;
	}

	public int getFxsTest14() {
		return fxsTest14;
	}

	public void setFxsTest14(int fxsTest14) {
		this.fxsTest14 = fxsTest14;
	}

	public int getFxsTestGroupType() {
		return fxsTestGroupType;
	}

	public void setFxsTestGroupType(int fxsTestGroupType) {
		this.fxsTestGroupType = fxsTestGroupType;
	}

}
