/*
 * Validates, builds, reformats and compares MAC address strings made of six hex pairs. Validation
 * uses regular expressions, while toMac, formatMac and compareMac work on characters and positions
 * and do not validate their input.
 */
package com.dradetia.lorvero.framework.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class MacUtils {
	public static boolean isValidMac(String mac) {
		if (StringUtils.isEmpty(mac))
			return false;
		Pattern macPattern1 = Pattern.compile("([0-9A-Fa-f]{2})(-[0-9A-Fa-f]{2}){5}");
		Matcher macMatcher1 = macPattern1.matcher(mac);
		Pattern macPattern2 = Pattern.compile("([0-9A-Fa-f]{2})(:[0-9A-Fa-f]{2}){5}");
		Matcher macMatcher2 = macPattern2.matcher(mac);
		Pattern macPattern3 = Pattern.compile("00-00-00-00-00-00");
		Matcher macMatcher3 = macPattern3.matcher(mac);
		// find() accepts a match anywhere, so text with extra characters around a dash- or
		// colon-separated address also passes.
		return (macMatcher1.find() || macMatcher2.find());
	}

	public static boolean isValidMacWithNotZero(String mac) {
		if (StringUtils.isEmpty(mac))
			return false;
		Pattern macPattern1 = Pattern.compile("([0-9A-Fa-f]{2})(-[0-9A-Fa-f]{2}){5}");
		Matcher macMatcher1 = macPattern1.matcher(mac);
		Pattern macPattern2 = Pattern.compile("([0-9A-Fa-f]{2})(:[0-9A-Fa-f]{2}){5}");
		Matcher macMatcher2 = macPattern2.matcher(mac);
		Pattern macPattern3 = Pattern.compile("00-00-00-00-00-00");
		Matcher macMatcher3 = macPattern3.matcher(mac);
		// The all-zero test looks only for the dash-separated form.
		return ((macMatcher1.find() || macMatcher2.find()) && !macMatcher3.find());
	}

	public static String toMac(String text) {
		StringBuffer sb = new StringBuffer();

		// The input needs at least ten characters, or substring throws. For example,
		// "001122334455" becomes "00-11-22-33-44-55", and anything past index 10 stays in the last
		// group.
		sb.append(text.substring(0, 2));
		sb.append("-");
		sb.append(text.substring(2, 4));
		sb.append("-");
		sb.append(text.substring(4, 6));
		sb.append("-");
		sb.append(text.substring(6, 8));
		sb.append("-");
		sb.append(text.substring(8, 10));
		sb.append("-");
		sb.append(text.substring(10));

		return sb.toString();
	}

	/**
	 * 比较两个Mac地址
	 * 
	 * @return 1 mac1 大于 mac2， 0 等于， -1 小于
	 */
	public static int compareMac(String mac1, String mac2) {
		int length = mac1.length();
		// The loop walks mac1's length and compares raw char codes, so mac2 must be at least as
		// long and case matters: 'a' sorts after 'A'.
		for (int i = 0; i < length; i++) {
			char mac1Char = mac1.charAt(i);
			char mac2Char = mac2.charAt(i);
			if (mac1Char > mac2Char)
				return 1;
			if (mac1Char < mac2Char)
				return -1;
		}
		return 0;
	}

	public static String formatMac(String text) {
		String[] macByte = text.split(":");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < macByte.length; i++) {
			String macVal = macByte[i].trim();
			int macLen = macVal.length();
			// Single-character groups get a leading zero, so "0:1a:b" becomes "00:1a:0b", and
			// longer groups are kept as they are.
			if (macLen == 1) {
				macVal = "0" + macVal;
			}
			sb.append(macVal);
			if (i < macByte.length - 1) {
				sb.append(":");
			}
		}

		return sb.toString();
	}
}
