/*
 * Static helpers used across the server; none holds state except one compiled pattern. They cover
 * list building, reading bean properties through Spring's BeanWrapperImpl, parsing text into
 * values, natural ordering of names, MAC formatting, a ping through the system command, DES
 * encryption of text and range checks against "min~max" strings. Each method stands alone, and the
 * four validateRange methods share one parser that widens every value to double.
 */
package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

/**
 * General helpers: lists, bean properties, enums by value, ranges, ping.
 */
public class SysUtils {

	/**
	 * Splits text into alternating runs of digits (group 1) and non-digits (group 2), so compare
	 * can tell which kind each run is.
	 */
	private static final Pattern NUMBER_PART = Pattern.compile("(\\d+)|(\\D+)");

	/**
	 * A new modifiable list of the items.
	 */
	public static <T> List<T> newArrayList(T... items) {
		List<T> list = new ArrayList<T>();
		// A null varargs array gives an empty list rather than an exception.
		if (items != null) {
			for (T item : items) {
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * A new modifiable list of the two items followed by the others (which may be null).
	 */
	public static <T> List<T> newArrayList(T first, T second, T[] others) {
		List<T> list = new ArrayList<T>();
		list.add(first);
		list.add(second);
		// Only the trailing array may be null; first and second are always added, even when they
		// are null.
		if (others != null) {
			for (T item : others) {
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Sleeps, returning early (with the interrupt flag set again) when interrupted.
	 */
	public static void sleepNotException(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ex) {
			// The exception is swallowed, so restoring the flag is what lets callers further up
			// still see the interrupt.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * The constant of the enum class whose value (EnumValue.getValue, else its ordinal) is the
	 * number, or null.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getEnumByInt(Class<T> enumClass, int value) {
		for (T constant : enumClass.getEnumConstants()) {
			// Enums that implement EnumValue are matched by their own code, others by declaration
			// position; if two constants share a value, the first one wins.
			int constantValue = constant instanceof EnumValue ? ((EnumValue) constant).getValue()
					: ((Enum<?>) constant).ordinal();
			if (constantValue == value) {
				return constant;
			}
		}
		return null;
	}

	/**
	 * The property of each bean, in order.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getPropertyList(Collection<?> beans, String property, Class<T> type) {
		List<T> values = new ArrayList<T>();
		if (beans != null) {
			for (Object bean : beans) {
				// Each bean gets its own wrapper, so the collection may mix classes as long as
				// each has the property; a missing or unreadable property makes Spring throw.
				values.add((T) new BeanWrapperImpl(bean).getPropertyValue(property));
			}
		}
		return values;
	}

	/**
	 * The beans keyed by their property; a later bean with the same key replaces an earlier one.
	 */
	@SuppressWarnings("unchecked")
	public static <V, K> Map<K, V> getMapByList(Collection<V> beans, String property, Class<K> keyType) {
		Map<K, V> map = new LinkedHashMap<K, V>();
		if (beans != null) {
			for (V bean : beans) {
				// LinkedHashMap keeps the order in which keys were first seen: a duplicate key
				// replaces the bean but keeps the earlier position, and a null property value
				// becomes a null key.
				map.put((K) new BeanWrapperImpl(bean).getPropertyValue(property), bean);
			}
		}
		return map;
	}

	/**
	 * The beans whose property equals the value.
	 */
	public static <V, K> List<V> filterList(Collection<V> beans, String property, Class<K> type, K value) {
		List<V> result = new ArrayList<V>();
		if (beans != null) {
			for (V bean : beans) {
				// The comparison is null-safe, so a null value selects the beans whose property is
				// null.
				if (ObjectUtils.equals(new BeanWrapperImpl(bean).getPropertyValue(property), value)) {
					result.add(bean);
				}
			}
		}
		return result;
	}

	/**
	 * The text as a value of the type (Integer, Long, Double, Float, Short, Boolean, String), or
	 * null when it is not one.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getValueByString(String text, Class<T> type) {
		if (text == null) {
			return null;
		}
		try {
			if (type == Integer.class) {
				// Numbers are trimmed before parsing, so " 42 " gives 42; a type not listed here
				// falls through to null.
				return (T) Integer.valueOf(text.trim());
			} else if (type == Long.class) {
				return (T) Long.valueOf(text.trim());
			} else if (type == Double.class) {
				return (T) Double.valueOf(text.trim());
			} else if (type == Float.class) {
				return (T) Float.valueOf(text.trim());
			} else if (type == Short.class) {
				return (T) Short.valueOf(text.trim());
			} else if (type == Boolean.class) {
				// Boolean parsing never throws: anything other than "true", in any case, gives
				// false.
				return (T) Boolean.valueOf(text.trim());
			} else if (type == String.class) {
				// Strings are returned untrimmed.
				return (T) text;
			}
		} catch (NumberFormatException ex) {
			return null;
		}
		return null;
	}

	/**
	 * Whether both hold the same elements the same number of times, in any order; two nulls are
	 * equal, null and empty are not.
	 */
	public static boolean collectionEquals(Collection<?> c1, Collection<?> c2) {
		if (c1 == null || c2 == null) {
			return c1 == c2;
		}
		return CollectionUtils.isEqualCollection(c1, c2);
	}

	/**
	 * Null-safe: two nulls are equal, and null never equals a value.
	 */
	public static boolean longEquals(Long l1, Long l2) {
		return ObjectUtils.equals(l1, l2);
	}

	/**
	 * Orders names as people read them: the numbers in them by value ("ne2" before "ne10").
	 * Nulls come first.
	 */
	public static int compare(Object o1, Object o2) {
		if (o1 == o2) {
			return 0;
		}
		if (o1 == null) {
			return -1;
		}
		if (o2 == null) {
			return 1;
		}
		// Both strings are split into runs and compared run by run. For "ne2" against "ne10", "ne"
		// equals "ne", then the digit runs 2 and 10 compare as numbers and give a negative result,
		// where plain string order would put "ne10" first.
		Matcher m1 = NUMBER_PART.matcher(o1.toString());
		Matcher m2 = NUMBER_PART.matcher(o2.toString());
		while (m1.find()) {
			if (!m2.find()) {
				// o2 ran out of runs first, so o1 has more runs and sorts after.
				return 1;
			}
			String p1 = m1.group();
			String p2 = m2.group();
			int result;
			if (m1.group(1) != null && m2.group(1) != null) {
				// BigInteger keeps digit runs of any length from overflowing; as numbers, "a02"
				// and "a2" compare equal.
				result = new java.math.BigInteger(p1).compareTo(new java.math.BigInteger(p2));
			} else {
				// A digit run against a text run, or two text runs, compare as strings,
				// case-sensitive.
				result = p1.compareTo(p2);
			}
			if (result != 0) {
				return result;
			}
		}
		// o1 ran out of runs; if o2 still has one, o2 is longer and o1 sorts first.
		return m2.find() ? -1 : 0;
	}

	/**
	 * The bytes as one unsigned big-endian number, e.g. slot and ONU number as a key.
	 */
	public static int byteArray2Int(byte... bytes) {
		int value = 0;
		for (byte b : bytes) {
			// Masking with 0xFF stops negative bytes from sign-extending. For {0x01, (byte) 0x82}:
			// 0x01, then (0x01 << 8) | 0x82 = 386. With more than four bytes, only the last four
			// remain.
			value = (value << 8) | (b & 0xFF);
		}
		return value;
	}

	/**
	 * The label of an ONU: its PON port and its number, e.g. "1/2:03".
	 */
	public static String getOnuLabel(EqNaming ponNaming, int authNo) {
		return ponNaming.getSimpleName() + ":" + DradetiaStringUtils.toString(Long.valueOf(authNo), 2);
	}

	/**
	 * A null list gives the empty string; null elements are joined as empty text.
	 */
	public static String convertList2String(List<?> list, String separator) {
		return list == null ? "" : StringUtils.join(list, separator);
	}

	/**
	 * Whether the text has a Chinese character.
	 */
	public static boolean checkChinese(String text) {
		if (text == null) {
			return false;
		}
		for (char c : text.toCharArray()) {
			// Each UTF-16 char is tested on its own, so only Han characters of the Basic
			// Multilingual Plane are found, not those stored as surrogate pairs.
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A MAC address in the form Windows writes it: "00-11-22-AA-BB-CC". Separators may be "-",
	 * ":", "." or none.
	 */
	public static String macAddr2WindowsFormat(String mac) {
		// The mac must not be null. For "0011.22aa.bbcc" this gives "001122AABBCC", and the pairs
		// joined by '-' give "00-11-22-AA-BB-CC"; an odd number of digits leaves a one-digit last
		// group.
		String hex = mac.trim().replaceAll("[-:.\\s]", "").toUpperCase();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hex.length(); i += 2) {
			if (i > 0) {
				sb.append('-');
			}
			sb.append(hex, i, Math.min(i + 2, hex.length()));
		}
		return sb.toString();
	}

	/**
	 * Pings the address with the system command.
	 * 
	 * @param count echo requests to send
	 * @param timeout milliseconds to wait for each reply
	 * @return whether it answered
	 */
	public static boolean pingIp(String ip, String count, String timeout) {
		// The options differ by system: Windows takes -n and a timeout in milliseconds, other
		// systems take -c and a timeout in whole seconds.
		boolean windows = System.getProperty("os.name").toLowerCase().startsWith("windows");
		ProcessBuilder pb;
		if (windows) {
			pb = new ProcessBuilder("ping", "-n", count, "-w", timeout, ip);
		} else {
			// Milliseconds are rounded up to seconds, at least one: "1500" gives 2 and "200" gives
			// 1.
			int seconds = Math.max(1, (Integer.parseInt(timeout) + 999) / 1000);
			pb = new ProcessBuilder("ping", "-c", count, "-W", String.valueOf(seconds), ip);
		}
		// Merging stderr into stdout leaves one stream to drain.
		pb.redirectErrorStream(true);
		try {
			Process process = pb.start();
			byte[] buf = new byte[512];
			while (process.getInputStream().read(buf) != -1) {
				// discard the replies so that ping can write them
			}
			process.getInputStream().close();
			// Allows each request its timeout plus one second, plus two seconds overall: count "4"
			// with timeout "1000" gives 4 * 2000 + 2000 = 10000 ms.
			long wait = Long.parseLong(count) * (Long.parseLong(timeout) + 1000) + 2000;
			if (!process.waitFor(wait, TimeUnit.MILLISECONDS)) {
				process.destroy();
				return false;
			}
			// Exit code 0 counts as a reply received; a failure to start the command or to parse
			// count or timeout here also gives false.
			return process.exitValue() == 0;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * The text encrypted (DES) with the key, in hex: how passwords are kept.
	 */
	public static String encrypt(String text, String key) {
		try {
			byte[] keyBytes = new byte[8];
			byte[] given = key.getBytes("UTF-8");
			System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
			SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(keyBytes)));
			return ByteUtil.getHexStringFromByteArray(cipher.doFinal(text.getBytes("UTF-8")));
		} catch (UnsupportedEncodingException ex) {
			throw new IllegalStateException(ex);
		} catch (Exception ex) {
			throw new IllegalStateException("can not encrypt", ex);
		}
	}

	/**
	 * The four typed wrappers all widen the value to double and share inRange.
	 */
	public static boolean validateRangeInteger(String range, int value) {
		return inRange(range, value);
	}

	public static boolean validateRangeLong(String range, long value) {
		return inRange(range, value);
	}

	public static boolean validateRangeFloat(String range, float value) {
		return inRange(range, value);
	}

	public static boolean validateRangeDouble(String range, double value) {
		return inRange(range, value);
	}

	/**
	 * Whether the value lies in the range: "min~max", or several such ranges and single values
	 * separated by commas, e.g. "1~4094" or "0,2~7".
	 */
	private static boolean inRange(String range, double value) {
		// A blank range means no limit, so every value passes.
		if (StringUtils.isBlank(range)) {
			return true;
		}
		// Parts are alternatives, and empty parts such as in "1,,3" are skipped. For "0,2~7" with
		// 5: "0" is 0..0 and fails, "2~7" is 2..7 and passes.
		for (String part : range.split(",")) {
			part = part.trim();
			if (part.length() == 0) {
				continue;
			}
			// The search starts at index 1, so a '~' in the first position is not a separator; a
			// part that is not a number throws NumberFormatException.
			int sep = part.indexOf('~', 1);
			double min;
			double max;
			if (sep < 0) {
				min = max = Double.parseDouble(part);
			} else {
				min = Double.parseDouble(part.substring(0, sep).trim());
				max = Double.parseDouble(part.substring(sep + 1).trim());
			}
			// Both bounds are inclusive.
			if (value >= min && value <= max) {
				return true;
			}
		}
		return false;
	}
}
