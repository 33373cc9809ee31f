/*
 * Holds call and RTP statistics for one pots port on a device, located by an EqNaming with slot,
 * pon and onu numbers plus potsNo. Counters, durations, rates, delay and loss are longs, while the
 * latest call begin and end times are kept as strings, so no date parsing or arithmetic happens
 * here. Values are only stored and returned; the class computes nothing from them, so totals and
 * averages arrive already derived.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuNgnPortStatistic extends Bo {
	/**
	 * There is no explicit constructor, so Java supplies the default one, which leaves every long
	 * at 0 and both time strings null.
	 */
	private static final long serialVersionUID = -6235055122362516744L;
	
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	/**
	 * potsNo separates ports on the same device; two objects with equal location but different
	 * potsNo describe different ports.
	 */
	private int potsNo;
	
	private long receivedRTPPackets;		// 接收RTP包数
	private long sendRTPPackets;			// 发送RTP包数
	private long receivedRTPBytes;			// 接收的RTP字节
	private long sendRTPBytes;				// 发送的RTP字节
	private long rtpJitterBuffer;			// rtp抖动缓冲
	/**
	 * The begin and end times stay in whatever text format the producer used, so comparing them
	 * needs parsing outside this class.
	 */
	private String latestCallBeginTime;		// 最近通话开始时间
	private String latestCallEndTime;		// 最近通话结束时间
	/**
	 * The durations and counts carry no unit in the code, and lastCallDuration is not checked
	 * against totalCallDuration.
	 */
	private long lastCallDuration;			// 最后一次通话持续时间
	private long totalCallTimes;			// 总的通话次数
	private long totalCallDuration;			// 总的通话时长
	private long upstreamRates;				// 上行速率
	private long downstreamRates;			// 下行速率
	private long avgNetworkDelay;			// 平均网络延时
	/**
	 * packetLoss is a whole long, so a fractional rate cannot be stored and has to be scaled by
	 * whoever fills it.
	 */
	private long packetLoss;				// 丢包率
	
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
	public long getReceivedRTPPackets() {
		return receivedRTPPackets;
	}
	public void setReceivedRTPPackets(long receivedRTPPackets) {
		this.receivedRTPPackets = receivedRTPPackets;
	}
	public long getSendRTPPackets() {
		return sendRTPPackets;
	}
	public void setSendRTPPackets(long sendRTPPackets) {
		this.sendRTPPackets = sendRTPPackets;
	}
	public long getReceivedRTPBytes() {
		return receivedRTPBytes;
	}
	public void setReceivedRTPBytes(long receivedRTPBytes) {
		this.receivedRTPBytes = receivedRTPBytes;
	}
	public long getSendRTPBytes() {
		return sendRTPBytes;
	}
	public void setSendRTPBytes(long sendRTPBytes) {
		this.sendRTPBytes = sendRTPBytes;
	}
	public long getRtpJitterBuffer() {
		return rtpJitterBuffer;
	}
	public void setRtpJitterBuffer(long rtpJitterBuffer) {
		this.rtpJitterBuffer = rtpJitterBuffer;
	}
	public String getLatestCallBeginTime() {
		return latestCallBeginTime;
	}
	public void setLatestCallBeginTime(String latestCallBeginTime) {
		this.latestCallBeginTime = latestCallBeginTime;
	}
	public String getLatestCallEndTime() {
		return latestCallEndTime;
	}
	public void setLatestCallEndTime(String latestCallEndTime) {
		this.latestCallEndTime = latestCallEndTime;
	}
	public long getLastCallDuration() {
		return lastCallDuration;
	}
	public void setLastCallDuration(long lastCallDuration) {
		this.lastCallDuration = lastCallDuration;
	}
	public long getTotalCallTimes() {
		return totalCallTimes;
	}
	public void setTotalCallTimes(long totalCallTimes) {
		this.totalCallTimes = totalCallTimes;
	}
	public long getTotalCallDuration() {
		return totalCallDuration;
	}
	public void setTotalCallDuration(long totalCallDuration) {
		this.totalCallDuration = totalCallDuration;
	}
	public long getUpstreamRates() {
		return upstreamRates;
	}
	public void setUpstreamRates(long upstreamRates) {
		this.upstreamRates = upstreamRates;
	}
	public long getDownstreamRates() {
		return downstreamRates;
	}
	public void setDownstreamRates(long downstreamRates) {
		this.downstreamRates = downstreamRates;
	}
	public long getAvgNetworkDelay() {
		return avgNetworkDelay;
	}
	public void setAvgNetworkDelay(long avgNetworkDelay) {
		this.avgNetworkDelay = avgNetworkDelay;
	}
	public long getPacketLoss() {
		return packetLoss;
	}
	public void setPacketLoss(long packetLoss) {
		this.packetLoss = packetLoss;
	}
	/**
	 * These location accessors sit at the end of the class but belong with the fields declared
	 * first.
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
