/*
 * Carries IGMP viewing statistics for one ONU port: how many times it ordered a group, and the
 * average, longest and total order durations. It is a plain bean with no persistence mapping. The
 * durations are kept as preformatted strings, so they cannot be summed or compared without
 * parsing.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/***
 * IGMP统计（ONU端口）
 */
public class IgmpGroupOnuPortStatistic extends Bo{
	
	private static final long serialVersionUID = 3409199568055656017L;

	/**
	 * 点播端口
	 */
	private EqNaming onuPortNaming;
	
	/**
	 * 点播次数
	 */
	private int orderCount;
	
	/**
	 * 平均点播时长
	 */
	private String averageOrderTime;
	
	/**
	 * 最大点播时长
	 */
	private String maxOrderTime;
	
	/**
	 * 总点播时长
	 */
	private String totalOrderTime;

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}

	/**
	 * The order count is an int that starts at 0, while the duration strings start null.
	 */
	public int getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public String getAverageOrderTime() {
		return averageOrderTime;
	}

	public void setAverageOrderTime(String averageOrderTime) {
		this.averageOrderTime = averageOrderTime;
	}

	public String getMaxOrderTime() {
		return maxOrderTime;
	}

	public void setMaxOrderTime(String maxOrderTime) {
		this.maxOrderTime = maxOrderTime;
	}

	public String getTotalOrderTime() {
		return totalOrderTime;
	}

	public void setTotalOrderTime(String totalOrderTime) {
		this.totalOrderTime = totalOrderTime;
	}
	
}
