/*
 * Formats dates and durations as text. Every formatting method builds its own SimpleDateFormat per
 * call, so these methods can run on any thread, and getLongDate turns a null Date or Long into an
 * empty string.
 */
package com.dradetia.lorvero.framework.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as text: the long form "yyyy-MM-dd HH:mm:ss" for people, the common form
 * "yyyyMMddHHmmss" for devices and file names.
 */
public class DateUtil {

	public static final String LONG_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static final String COMMON_PATTERN = "yyyyMMddHHmmss";

	/**
	 * The common form. SimpleDateFormat is not thread-safe: callers of this shared instance
	 * parse seldom and from one thread; the methods below use their own instances.
	 */
	public static final SimpleDateFormat COMMON_FORMAT = new SimpleDateFormat(COMMON_PATTERN);

	public static String getLongCurrentDate() {
		return getLongDate(new Date());
	}

	public static String getLongDate(Date date) {
		return date == null ? "" : new SimpleDateFormat(LONG_PATTERN).format(date);
	}

	public static String getLongDate(long time) {
		return getLongDate(new Date(time));
	}

	public static String getLongDate(Long time) {
		// A bare null argument does not compile here, as both the Date and the Long overload match
		// it.
		return time == null ? "" : getLongDate(new Date(time));
	}

	public static String getCommonFormatDate(Date date) {
		return new SimpleDateFormat(COMMON_PATTERN).format(date);
	}

	/**
	 * Days, hours, minutes and seconds of a number of seconds.
	 */
	public static int[] getTimeRangeBySeconds(long seconds) {
		// 93784 seconds gives 1 day; the 7384 left give 2 hours; the 184 left give 3 minutes and 4
		// seconds, i.e. {1, 2, 3, 4}.
		return new int[] { (int) (seconds / 86400), (int) (seconds % 86400 / 3600), (int) (seconds % 3600 / 60),
				(int) (seconds % 60) };
	}

	/**
	 * A duration in milliseconds as "1d 02:03:04".
	 */
	public static String getWellTimeFromMilliSecond(long millis) {
		// Milliseconds below a whole second are dropped, and days are not capped.
		int[] range = getTimeRangeBySeconds(millis / 1000);
		return String.format("%dd %02d:%02d:%02d", range[0], range[1], range[2], range[3]);
	}
}
