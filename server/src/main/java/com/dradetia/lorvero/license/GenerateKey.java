/*
 * Turns hex text into bytes, two digits per byte, high digit first.
 */
package com.dradetia.lorvero.license;

/**
 * Hex codec for the licence: the key and the decrypted payload are carried as hex strings.
 */
public class GenerateKey {

	/**
	 * "0a1B" -> {0x0a, 0x1b}. Whitespace is ignored; an odd length or a non-hex digit is an
	 * IllegalArgumentException.
	 */
	public static byte[] hex2byte(String hex) {
		String s = hex.replaceAll("\\s", "");
		if (s.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length hex string");
		}
		byte[] bytes = new byte[s.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			// Character.digit returns -1 for a char that is not a hex digit, which the check below
			// rejects.
			int high = Character.digit(s.charAt(2 * i), 16);
			int low = Character.digit(s.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				throw new IllegalArgumentException("not a hex string: " + hex);
			}
			// For "1B": high is 1, low is 11, and (1 << 4) | 11 = 27 = 0x1b.
			bytes[i] = (byte) ((high << 4) | low);
		}
		return bytes;
	}
}
