/*
 * Holds one ping diagnostic for a device. It combines the request (target IP or domain, packet
 * size, packet count, timeout, enable flag) with the reported outcome (result, sent and received
 * totals, losses, loss rate and delays). Every field is set and read independently through its
 * getter and setter, and nothing here computes one value from another.
 */
package com.dradetia.lorvero.framework.bo.cm.onu.mdu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.PingEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PingResult;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class PingTest extends Bo {
	private static final long serialVersionUID = 1965281934943684889L;

	private EqNaming deviceNaming;

	/**
	 * All int fields start at 0, so a test that never ran looks the same as one that reported
	 * zeros, unless pingResult, which is null until set, is checked.
	 */
	private int pingEventID; // PING事件ID

	/**
	 * Both a destination IP and a domain can be held; this class neither chooses between them nor
	 * requires either one.
	 */
	private String pingDestIp; // Ping目的IP

	private String pingDestDomaim; // Ping目的域名

	private int pingPacktsSize; // Ping报文尺寸

	private int pingSendPackts; // Ping报文发送

	private int pingTimeoutPackt; // Ping超时间隔

	private PingEnable pingEnable; // Ping使能

	private PingResult pingResult; // Ping诊断结果

	/**
	 * The totals, loss count and loss rate are not tied together here: with 10 sent and 8
	 * received, a loss of 2 is present only if the caller also sets it.
	 */
	private int pingTotalSendPackts; // Ping总发送报文

	private int pingTotalRecvPackts; // Ping接收报文

	private int pingLossPackts; // Ping报文损耗

	/**
	 * Held as an int, so a rate such as 2 lost out of 3 sent cannot be stored exactly; any
	 * rounding happens before setPingLossRate is called.
	 */
	private int pingLossRate; // Ping丢包率

	private int pingMinDelay; // Ping最小时延

	private int pingMaxDelay; // Ping最大时延

	private int pingAvgeDelay; // Ping平均时延

	public EqNaming getDeviceNaming() {
		return deviceNaming;
	}

	public void setDeviceNaming(EqNaming deviceNaming) {
		this.deviceNaming = deviceNaming;
	}

	public int getPingEventID() {
		return pingEventID;
	}

	public void setPingEventID(int pingEventID) {
		this.pingEventID = pingEventID;
	}

	public String getPingDestIp() {
		return pingDestIp;
	}

	public void setPingDestIp(String pingDestIp) {
		this.pingDestIp = pingDestIp;
	}

	public String getPingDestDomaim() {
		return pingDestDomaim;
	}

	public void setPingDestDomaim(String pingDestDomaim) {
		this.pingDestDomaim = pingDestDomaim;
	}

	public int getPingPacktsSize() {
		return pingPacktsSize;
	}

	public void setPingPacktsSize(int pingPacktsSize) {
		this.pingPacktsSize = pingPacktsSize;
	}

	public int getPingSendPackts() {
		return pingSendPackts;
	}

	public void setPingSendPackts(int pingSendPackts) {
		this.pingSendPackts = pingSendPackts;
	}

	public int getPingTimeoutPackt() {
		return pingTimeoutPackt;
	}

	public void setPingTimeoutPackt(int pingTimeoutPackt) {
		this.pingTimeoutPackt = pingTimeoutPackt;
	}

	public PingEnable getPingEnable() {
		return pingEnable;
	}

	public void setPingEnable(PingEnable pingEnable) {
		this.pingEnable = pingEnable;
	}

	public PingResult getPingResult() {
		return pingResult;
	}

	public void setPingResult(PingResult pingResult) {
		this.pingResult = pingResult;
	}

	public int getPingTotalSendPackts() {
		return pingTotalSendPackts;
	}

	public void setPingTotalSendPackts(int pingTotalSendPackts) {
		this.pingTotalSendPackts = pingTotalSendPackts;
	}

	public int getPingTotalRecvPackts() {
		return pingTotalRecvPackts;
	}

	public void setPingTotalRecvPackts(int pingTotalRecvPackts) {
		this.pingTotalRecvPackts = pingTotalRecvPackts;
	}

	public int getPingLossPackts() {
		return pingLossPackts;
	}

	public void setPingLossPackts(int pingLossPackts) {
		this.pingLossPackts = pingLossPackts;
	}

	public int getPingLossRate() {
		return pingLossRate;
	}

	public void setPingLossRate(int pingLossRate) {
		this.pingLossRate = pingLossRate;
	}

	public int getPingMinDelay() {
		return pingMinDelay;
	}

	public void setPingMinDelay(int pingMinDelay) {
		this.pingMinDelay = pingMinDelay;
	}

	public int getPingMaxDelay() {
		return pingMaxDelay;
	}

	public void setPingMaxDelay(int pingMaxDelay) {
		this.pingMaxDelay = pingMaxDelay;
	}

	public int getPingAvgeDelay() {
		return pingAvgeDelay;
	}

	public void setPingAvgeDelay(int pingAvgeDelay) {
		this.pingAvgeDelay = pingAvgeDelay;
	}

}
