/*
 * Holds two IGMP log timing settings, an ignore duration and a generation interval, as plain ints
 * that start at 0. No units are given, and no setter checks its input.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;

/***
 * IGMP 时间设置
 */
public class IgmpLogTimeParam extends Bo{

	private static final long serialVersionUID = -1298062857362008192L;
	
	/**
	 * 日志忽略时长
	 */
	private int ignoreTime;
	
	/**
	 * 日志产生间隔
	 */
	private int generateInterval;

	public int getIgnoreTime() {
		return ignoreTime;
	}

	public void setIgnoreTime(int ignoreTime) {
		this.ignoreTime = ignoreTime;
	}

	public int getGenerateInterval() {
		return generateInterval;
	}

	public void setGenerateInterval(int generateInterval) {
		this.generateInterval = generateInterval;
	}
	
}
