/*
 * Two time units, minute and hour.
 */
package com.dradetia.lorvero.framework.util;

/**
 * 时间单位
 */
public enum TimeUnit {
	MINUTE, HOUR;
}
