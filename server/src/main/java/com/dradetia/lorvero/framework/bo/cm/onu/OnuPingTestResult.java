/*
 * Carries the outcome of a ping test run from an ONU. It holds the ONU's slot, PON and ONU
 * numbers, the task id and status, and the target as an IP or DNS name. It also holds packet
 * counts, delay figures, a loss value and a list of host addresses. It extends BaseMessage rather
 * than Bo, and each field has only a plain getter and setter.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.message.BaseMessage;

import java.util.List;

/**
 * onu ping 测试结果
 * 
 * @ClassName: OnuPingTestResult
 */
public class OnuPingTestResult extends BaseMessage {

	private static final long serialVersionUID = -1196882106443077201L;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int taskId;
	private int taskStatus;
	private String destIp;
	private String destDns;
	/**
	 * Counts are not checked against each other; for example, txPkts 10, rxPkts 7 and dropPkts 0
	 * are stored exactly as given, and nothing here derives dropPkts or lost.
	 */
	private int txPkts;
	private int rxPkts;
	private int dropPkts;
	/**
	 * Maximum, minimum and average delays are independent ints, so no rule such as min ≤ average ≤
	 * max is applied.
	 */
	private int maxDelayTime;
	private int minDelayTime;
	private int averageDelayTime;
	private int lost;
	/**
	 * setHostIps keeps the caller's list reference and getHostIps returns that same list, so
	 * changes through either side are shared; the field is null until set.
	 */
	private List<String> hostIps;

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

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public int getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getDestIp() {
		return destIp;
	}

	public void setDestIp(String destIp) {
		this.destIp = destIp;
	}

	public String getDestDns() {
		return destDns;
	}

	public void setDestDns(String destDns) {
		this.destDns = destDns;
	}

	public int getTxPkts() {
		return txPkts;
	}

	public void setTxPkts(int txPkts) {
		this.txPkts = txPkts;
	}

	public int getRxPkts() {
		return rxPkts;
	}

	public void setRxPkts(int rxPkts) {
		this.rxPkts = rxPkts;
	}

	public int getDropPkts() {
		return dropPkts;
	}

	public void setDropPkts(int dropPkts) {
		this.dropPkts = dropPkts;
	}

	public int getMaxDelayTime() {
		return maxDelayTime;
	}

	public void setMaxDelayTime(int maxDelayTime) {
		this.maxDelayTime = maxDelayTime;
	}

	public int getMinDelayTime() {
		return minDelayTime;
	}

	public void setMinDelayTime(int minDelayTime) {
		this.minDelayTime = minDelayTime;
	}

	public int getAverageDelayTime() {
		return averageDelayTime;
	}

	public void setAverageDelayTime(int averageDelayTime) {
		this.averageDelayTime = averageDelayTime;
	}

	public int getLost() {
		return lost;
	}

	public void setLost(int lost) {
		this.lost = lost;
	}

	public List<String> getHostIps() {
		return hostIps;
	}

	public void setHostIps(List<String> hostIps) {
		this.hostIps = hostIps;
	}
}
