/*
 * Carries IGMP viewing statistics for one multicast group address: the order count, the average,
 * longest and total order durations, and the preview count and total preview time. It is a plain
 * bean with no persistence mapping. The two counts are ints starting at 0, and every duration is a
 * preformatted string starting at null.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;

/***
 * IGMP统计（组播组）
 */
public class IgmpGroupStatistic extends Bo{
	
	private static final long serialVersionUID = -9164513145607507446L;

	/**
	 * 组播地址
	 */
	private String groupAddress;
	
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
	
	/**
	 * 点播次数(预览)
	 */
	private int previewCount;
	
	/**
	 * 预览总时长
	 */
	private String totalPreviewTime;

	public String getGroupAddress() {
		return groupAddress;
	}

	public void setGroupAddress(String groupAddress) {
		this.groupAddress = groupAddress;
	}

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

	/**
	 * The preview count is kept apart from orderCount. Nothing here derives one from the other or
	 * checks that the average matches the total divided by the count.
	 */
	public int getPreviewCount() {
		return previewCount;
	}

	public void setPreviewCount(int previewCount) {
		this.previewCount = previewCount;
	}

	public String getTotalPreviewTime() {
		return totalPreviewTime;
	}

	public void setTotalPreviewTime(String totalPreviewTime) {
		this.totalPreviewTime = totalPreviewTime;
	}
	
}
