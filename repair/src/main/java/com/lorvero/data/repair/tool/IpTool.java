/*
 * Checks an IPv4 address with one precompiled pattern, trimming surrounding blanks before the
 * whole string must match.
 */
package com.lorvero.data.repair.tool;

import java.util.regex.Pattern;

/**
 * Checks the head-end IP address typed at the repair console.
 */
public class IpTool {

	private static final Pattern IPV4 = Pattern.compile(
			"((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

	/**
	 * True when ip is a dotted IPv4 address, four numbers 0-255 without leading zeros; false for
	 * null, blanks and anything else.
	 */
	public static boolean isIP(String ip) {
		return ip != null && IPV4.matcher(ip.trim()).matches();
	}
}
