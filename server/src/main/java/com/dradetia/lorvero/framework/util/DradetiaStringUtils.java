/*
 * Pads numbers with zeros, capitalizes words, and checks e-mail and phone text against fixed
 * patterns; the checks trim the text first and give false on null.
 */
package com.dradetia.lorvero.framework.util;

import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public class DradetiaStringUtils {

	/**
	 * The domain needs at least one dot, so "name@host" does not match.
	 */
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	private static final Pattern PHONE = Pattern.compile("^\\+?\\d{5,20}$");

	/**
	 * The number with leading zeros to the length: (5, 2) gives "05". Null gives "".
	 */
	public static String toString(Number value, int length) {
		if (value == null) {
			return "";
		}
		// Longer numbers are not cut: (123, 2) gives "123".
		StringBuilder sb = new StringBuilder(String.valueOf(value));
		while (sb.length() < length) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}

	/**
	 * The text with its first letter in upper case: "slot" gives "Slot".
	 */
	public static String capitalize(String text) {
		if (text == null || text.length() == 0) {
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}

	public static boolean isEmailAddress(String text) {
		return text != null && EMAIL.matcher(text.trim()).matches();
	}

	/**
	 * Digits only, with an optional leading "+".
	 */
	public static boolean isPhoneNumber(String text) {
		// Five to twenty digits are needed, so a short code such as "1234" fails.
		return text != null && PHONE.matcher(text.trim()).matches();
	}
}
