/*
 * Builds text pieces for OIDs: a dotted instance suffix from int indexes, and two hex digits from
 * a value.
 */
package com.dradetia.lorvero.sbi.util;

/**
 * Builds OID index suffixes.
 */
public class SnmpOidUtil {

	/**
	 * The instance suffix for the given index values, each with a leading dot: (2, 5, 1) gives
	 * ".2.5.1", no values give "".
	 */
	public static String getIndexes(int... indexes) {
		StringBuilder sb = new StringBuilder();
		// The dot before every value, the first one included, lets the result follow a column OID
		// that has no trailing dot of its own.
		for (int index : indexes) {
			sb.append('.').append(index);
		}
		return sb.toString();
	}

	/**
	 * The value as two hex digits, lower case, zero-padded: 3 gives "03", 26 gives "1a". Values
	 * above 255 give more digits.
	 */
	public static String getTwoBitHex(int value) {
		// Integer.toHexString writes negatives in two's complement, so -1 gives "ffffffff".
		String hex = Integer.toHexString(value);
		return hex.length() < 2 ? "0" + hex : hex;
	}
}
