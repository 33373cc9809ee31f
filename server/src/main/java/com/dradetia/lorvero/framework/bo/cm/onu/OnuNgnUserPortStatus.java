/*
 * Holds the state and settings of one voice user port on an ONU, addressed by slot, PON, ONU and
 * port number. It also carries the port's RTP endpoint, IAD port settings, gains and SIP account
 * strings. Every field is a plain value read and written through its own accessor pair, with no
 * validation, derived values or ordering between calls. Unset ints read as zero and unset strings
 * as null.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;

public class OnuNgnUserPortStatus extends Bo {
	private static final long serialVersionUID = -2287314056455042829L;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int portNo;
	/**
	 * Port status, service state, codec mode and the echo-cancel and polarity flags are raw
	 * integer codes; this class neither interprets nor range-checks them.
	 */
	private int portStatus;
	private String terminationId;
	private String rtpName;
	private int rtpPort;
	private int iadPortServiceState; // IAD端口状态
	private int iadPortCodecMode; // IAD端口编码模式
	private int echoCancel; // 是否支持回声消除
	private int reversedPolarity; // 是否支持逆极性
	/**
	 * Gains are integers passed through exactly as supplied, including negative values.
	 */
	private int rxGain; // 接受增益
	private int txGain; // 发送增益
	private String pN; // pn编号
	private String sipuserName; // sip 用户名
	/**
	 * The SIP password is an ordinary String field; getSipuserPwd returns it unchanged.
	 */
	private String sipuserPwd; // sip 密码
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
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	public int getPortStatus() {
		return portStatus;
	}
	public void setPortStatus(int portStatus) {
		this.portStatus = portStatus;
	}
	public String getTerminationId() {
		return terminationId;
	}
	public void setTerminationId(String terminationId) {
		this.terminationId = terminationId;
	}
	public String getRtpName() {
		return rtpName;
	}
	public void setRtpName(String rtpName) {
		this.rtpName = rtpName;
	}
	public int getRtpPort() {
		return rtpPort;
	}
	public void setRtpPort(int rtpPort) {
		this.rtpPort = rtpPort;
	}
	public int getIadPortServiceState() {
		return iadPortServiceState;
	}
	public void setIadPortServiceState(int iadPortServiceState) {
		this.iadPortServiceState = iadPortServiceState;
	}
	public int getIadPortCodecMode() {
		return iadPortCodecMode;
	}
	public void setIadPortCodecMode(int iadPortCodecMode) {
		this.iadPortCodecMode = iadPortCodecMode;
	}
	public int getEchoCancel() {
		return echoCancel;
	}
	public void setEchoCancel(int echoCancel) {
		this.echoCancel = echoCancel;
	}
	public int getReversedPolarity() {
		return reversedPolarity;
	}
	public void setReversedPolarity(int reversedPolarity) {
		this.reversedPolarity = reversedPolarity;
	}
	public int getRxGain() {
		return rxGain;
	}
	public void setRxGain(int rxGain) {
		this.rxGain = rxGain;
	}
	public int getTxGain() {
		return txGain;
	}
	public void setTxGain(int txGain) {
		this.txGain = txGain;
	}
	/**
	 * The accessors are spelled PN while the field is pN, so bean tools that derive property names
	 * from getters see a property called PN.
	 */
	public String getPN() {
		return pN;
	}
	public void setPN(String pN) {
		this.pN = pN;
	}
	public String getSipuserName() {
		return sipuserName;
	}
	public void setSipuserName(String sipuserName) {
		this.sipuserName = sipuserName;
	}
	public String getSipuserPwd() {
		return sipuserPwd;
	}
	public void setSipuserPwd(String sipuserPwd) {
		this.sipuserPwd = sipuserPwd;
	}
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
}
