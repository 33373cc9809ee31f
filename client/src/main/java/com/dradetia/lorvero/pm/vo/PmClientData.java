/*
 * Holds one row of the real-time performance table: the monitored object and parameter, the latest
 * value with its max, min, average and unit as strings, the collection time as a Long and the task
 * state. Identity rests on item alone, because equals and hashCode ignore every other field.
 * Changing value, time or state therefore leaves the row equal to its earlier self, in the same
 * hash bucket.
 */
package com.dradetia.lorvero.pm.vo;

import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;

/**
 * 实时性能采集表格中的一行：采集对象、性能参数和最近的采集结果。
 * item (object and parameter) identifies the row.
 */
public class PmClientData {

	/** 行的唯一标识：采集对象-性能参数 */
	private String item;

	/** 采集对象 */
	private String mo;

	/** 性能参数 */
	private String parameter;

	/** 当前值 */
	private String value;

	/** 最大值 */
	private String maxValue;

	/** 最小值 */
	private String minValue;

	/** 平均值 */
	private String averageValue;

	/** 单位 */
	private String unit;

	/** 采集时间 */
	private Long time;

	/** 采集状态 */
	private TaskState taskState;

	public PmClientData() {
	}

	/**
	 * Sets only mo and parameter; item stays null until setItem is called, and all rows with a
	 * null item are equal to each other.
	 */
	public PmClientData(String mo, String parameter) {
		this.mo = mo;
		this.parameter = parameter;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getMo() {
		return mo;
	}

	public void setMo(String mo) {
		this.mo = mo;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getAverageValue() {
		return averageValue;
	}

	public void setAverageValue(String averageValue) {
		this.averageValue = averageValue;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public TaskState getTaskState() {
		return taskState;
	}

	public void setTaskState(TaskState taskState) {
		this.taskState = taskState;
	}

	@Override
	public int hashCode() {
		// A null item hashes to 0, which matches equals treating two null items as equal.
		return item == null ? 0 : item.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PmClientData)) {
			return false;
		}
		String other = ((PmClientData) obj).item;
		return item == null ? other == null : item.equals(other);
	}
}
