/*
 * Holds the outcome of one FXO port test run: fifteen per-test status strings, an overall result
 * code and the tested port number, all set field by field. Its only constructor takes no
 * arguments, so every value comes from the setters. Unlike its sibling messages it never calls
 * setMessageSource, even once setDeviceName has been called. A listener registered for this class,
 * or for BaseMessage, reads the fields back through the getters.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class VoipFxoMessage extends BaseMessage {
	private static final long serialVersionUID = -3361434796388025510L;

	private EqNaming deviceName; // MDU/NE-1-1-2

	/**
	 * The fifteen test slots come in three groups of five, one group per sip line (1–5, 6–10,
	 * 11–15). Each group repeats the same five test kinds in the same order, so slot n belongs to
	 * line (n-1)/5+1. For example, slot 8 is the third test of sip2.
	 */
	private String fxoTest1; // sip1沙漏表信号测试:未测试/成功/失败

	private String fxoTest2; // sip1空号信号测试:未测试/成功/失败

	private String fxoTest3; // sip1占线信号测试:未测试/成功/失败

	private String fxoTest4; // sip1久叫不应测试:未测试/成功/失败

	private String fxoTest5; // sip1免提拨号测试:未测试/成功/失败

	private String fxoTest6; // sip2沙漏表信号测试:未测试/成功/失败

	private String fxoTest7; // sip2空号信号测试:未测试/成功/失败

	private String fxoTest8; // sip2占线信号测试:未测试/成功/失败

	private String fxoTest9; // sip2久叫不应测试:未测试/成功/失败

	private String fxoTest10; // sip2免提拨号测试:未测试/成功/失败

	private String fxoTest11; // sip3沙漏表信号测试:未测试/成功/失败

	private String fxoTest12; // sip3空号信号测试:未测试/成功/失败

	private String fxoTest13; // sip3占线信号测试:未测试/成功/失败

	private String fxoTest14; // sip3久叫不应测试:未测试/成功/失败

	private String fxoTest15; // sip3免提拨号测试:未测试/成功/失败

	/**
	 * Until setFxoResult is called this holds the int default 0, which the listed codes read as
	 * Down.
	 */
	private int fxoResult; // 0-Down, 1-Fail, 2-OK

	/**
	 * Until setFxoPortIndex is called this holds 0, which matches neither listed port.
	 */
	private int fxoPortIndex; // 1:fxo1,2:fxo2

	public VoipFxoMessage() {
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getFxoTest1() {
		return fxoTest1;
	}

	public void setFxoTest1(String fxoTest1) {
		this.fxoTest1 = fxoTest1;
	}

	public String getFxoTest2() {
		return fxoTest2;
	}

	public void setFxoTest2(String fxoTest2) {
		this.fxoTest2 = fxoTest2;
	}

	public String getFxoTest3() {
		return fxoTest3;
	}

	public void setFxoTest3(String fxoTest3) {
		this.fxoTest3 = fxoTest3;
	}

	public String getFxoTest4() {
		return fxoTest4;
	}

	public void setFxoTest4(String fxoTest4) {
		this.fxoTest4 = fxoTest4;
	}

	public String getFxoTest5() {
		return fxoTest5;
	}

	public void setFxoTest5(String fxoTest5) {
		this.fxoTest5 = fxoTest5;
	}

	public String getFxoTest6() {
		return fxoTest6;
	}

	public void setFxoTest6(String fxoTest6) {
		this.fxoTest6 = fxoTest6;
	}

	public String getFxoTest7() {
		return fxoTest7;
	}

	public void setFxoTest7(String fxoTest7) {
		this.fxoTest7 = fxoTest7;
	}

	public String getFxoTest8() {
		return fxoTest8;
	}

	public void setFxoTest8(String fxoTest8) {
		this.fxoTest8 = fxoTest8;
	}

	public String getFxoTest9() {
		return fxoTest9;
	}

	public void setFxoTest9(String fxoTest9) {
		this.fxoTest9 = fxoTest9;
	}

	public String getFxoTest10() {
		return fxoTest10;
	}

	public void setFxoTest10(String fxoTest10) {
		this.fxoTest10 = fxoTest10;
	}

	public String getFxoTest11() {
		return fxoTest11;
	}

	public void setFxoTest11(String fxoTest11) {
		this.fxoTest11 = fxoTest11;
	}

	public String getFxoTest12() {
		return fxoTest12;
	}

	public void setFxoTest12(String fxoTest12) {
		this.fxoTest12 = fxoTest12;
	}

	public String getFxoTest13() {
		return fxoTest13;
	}

	public void setFxoTest13(String fxoTest13) {
		this.fxoTest13 = fxoTest13;
	}

	public String getFxoTest14() {
		return fxoTest14;
	}

	public void setFxoTest14(String fxoTest14) {
		this.fxoTest14 = fxoTest14;
	}

	public String getFxoTest15() {
		return fxoTest15;
	}

	public void setFxoTest15(String fxoTest15) {
		this.fxoTest15 = fxoTest15;
	}

	public int getFxoResult() {
		return fxoResult;
	}

	public void setFxoResult(int fxoResult) {
		this.fxoResult = fxoResult;
	}

	public int getFxoPortIndex() {
		return fxoPortIndex;
	}

	public void setFxoPortIndex(int fxoPortIndex) {
		this.fxoPortIndex = fxoPortIndex;
	}

}
