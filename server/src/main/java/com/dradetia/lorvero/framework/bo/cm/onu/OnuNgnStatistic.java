/*
 * Carries one ONU's NGN voice statistics as a plain data holder. The ONU is located by the OLT's
 * naming object plus slot, PON and ONU numbers. The remaining fields are counters for NGN
 * signalling requests and responses, RTP traffic, call quality figures and signalling errors. Each
 * value has its own getter and setter pair, with no shared state, derived values or required call
 * order. No constructor is declared, so until a setter runs the numbers read as zero and the
 * naming reads as null.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuNgnStatistic extends Bo {
	/**
	 * Java serialization compares this value with the one recorded in a serialized instance, so it
	 * must stay fixed while the field set remains compatible.
	 */
	private static final long serialVersionUID = -3255833234120642677L;
	/**
	 * Identifies the OLT that hosts the ONU; slotNo, ponNo and onuNo only locate an ONU when read
	 * together with this naming.
	 */
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	
	/**
	 * Counters are long so that large cumulative totals fit; the setters store whatever they are
	 * given, with no range or sign check.
	 */
	private long receivedNGNReqPackets; // 接收NGN请求包数量
	private long sendNGNReqPackets; // 发送NGN请求包数量
	private long receivedNGNRespPackets; // 接收NGN回应包数量
	private long sendNGNRespPackets; // 发送NGN回应包数量
	
	private long receivedRTPPackets; // 接收 RTP 包数量
	private long sendRTPPackets; // 发送 RTP 包数量
	private long receivedRTPBytes; // 接收 RTP 字节数
	private long sendRTPBytes; // 发送 RTP 字节数
	
	/**
	 * These quality figures are whole numbers, so a fractional rate such as 0.5 cannot be held and
	 * would have to be scaled by the caller before calling the setter.
	 */
	private long packetLoss; // 包丢失率
	private long networkAvgDelay; // 对端网络平均延迟
	private long rtpAvgJitterBuffer; // RTP俩端平均时延（自己的平均时延）
	private long bandwidthUsage; // 带宽使用率
	
	/**
	 * Signalling fault counters, like the others, change only through their setters and read 0
	 * until set.
	 */
	private long lostSigPackets; // 丢失信令包数
	private long retransmitPackets; // 重传信令包数
	private long wrongSigPackets; // 错误信令包数
	private long unknownSigPackets; // 未知信令包
	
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
	public long getReceivedNGNReqPackets() {
		return receivedNGNReqPackets;
	}
	public void setReceivedNGNReqPackets(long receivedNGNReqPackets) {
		this.receivedNGNReqPackets = receivedNGNReqPackets;
	}
	public long getSendNGNReqPackets() {
		return sendNGNReqPackets;
	}
	public void setSendNGNReqPackets(long sendNGNReqPackets) {
		this.sendNGNReqPackets = sendNGNReqPackets;
	}
	public long getReceivedNGNRespPackets() {
		return receivedNGNRespPackets;
	}
	public void setReceivedNGNRespPackets(long receivedNGNRespPackets) {
		this.receivedNGNRespPackets = receivedNGNRespPackets;
	}
	public long getSendNGNRespPackets() {
		return sendNGNRespPackets;
	}
	public void setSendNGNRespPackets(long sendNGNRespPackets) {
		this.sendNGNRespPackets = sendNGNRespPackets;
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
	public long getPacketLoss() {
		return packetLoss;
	}
	public void setPacketLoss(long packetLoss) {
		this.packetLoss = packetLoss;
	}
	public long getNetworkAvgDelay() {
		return networkAvgDelay;
	}
	public void setNetworkAvgDelay(long networkAvgDelay) {
		this.networkAvgDelay = networkAvgDelay;
	}
	public long getRtpAvgJitterBuffer() {
		return rtpAvgJitterBuffer;
	}
	public void setRtpAvgJitterBuffer(long rtpAvgJitterBuffer) {
		this.rtpAvgJitterBuffer = rtpAvgJitterBuffer;
	}
	public long getBandwidthUsage() {
		return bandwidthUsage;
	}
	public void setBandwidthUsage(long bandwidthUsage) {
		this.bandwidthUsage = bandwidthUsage;
	}
	public long getLostSigPackets() {
		return lostSigPackets;
	}
	public void setLostSigPackets(long lostSigPackets) {
		this.lostSigPackets = lostSigPackets;
	}
	public long getRetransmitPackets() {
		return retransmitPackets;
	}
	public void setRetransmitPackets(long retransmitPackets) {
		this.retransmitPackets = retransmitPackets;
	}
	public long getWrongSigPackets() {
		return wrongSigPackets;
	}
	public void setWrongSigPackets(long wrongSigPackets) {
		this.wrongSigPackets = wrongSigPackets;
	}
	public long getUnknownSigPackets() {
		return unknownSigPackets;
	}
	public void setUnknownSigPackets(long unknownSigPackets) {
		this.unknownSigPackets = unknownSigPackets;
	}
	/**
	 * Returns the same EqNaming reference passed to setOltNaming, or null if it was never set.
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
