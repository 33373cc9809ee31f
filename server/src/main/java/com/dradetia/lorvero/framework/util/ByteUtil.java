/*
 * Reads and writes the fields of device protocol frames: numbers of one to eight bytes,
 * zero-padded text fields, IPv4 and MAC addresses, and decimals stored as a scale plus a scaled
 * integer. Every number reader goes through getLongByBytes and every number writer through
 * getBytesByLong, so the byte order is set in those two methods alone. The methods hold no state.
 * Only copyBytes and addAll change what they are given; the others return new arrays or values.
 */
package com.dradetia.lorvero.framework.util;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Byte fields of the device protocol. Numbers are big-endian and unsigned unless the method says
 * otherwise; strings are fixed-length fields in the devices' character set (GBK), padded with
 * zero bytes; a MAC address is written "00-11-22-AA-BB-CC".
 */
public class ByteUtil {

	/**
	 * Both string directions use this charset, so changing it changes how every text field is laid
	 * out in a frame; in GBK one Chinese character takes two bytes.
	 */
	public static final String CHARSET = "GBK";

	/**
	 * The unsigned big-endian number of length bytes at offset.
	 */
	public static int getIntByBytes(byte[] bytes, int offset, int length) {
		return (int) getLongByBytes(bytes, offset, length);
	}

	/**
	 * The signed (two's complement) big-endian number of length bytes at offset.
	 */
	public static int getSignedIntByBytes(byte[] bytes, int offset, int length) {
		long value = getLongByBytes(bytes, offset, length);
		int bits = length * 8;
		// Sign extension by hand: when the top bit of the field is set, the field's range is
		// subtracted. For example, two bytes FF FE read as 65534, bit 15 is set, and 65534 - 65536
		// gives -2. An eight-byte field skips this because the shifts into the long already made
		// it signed.
		if (bits < 64 && (value & (1L << (bits - 1))) != 0) {
			value -= 1L << bits;
		}
		return (int) value;
	}

	/**
	 * The signed number of the two bytes (e.g. a negative temperature).
	 */
	public static int getIntByBytes2WithMinus(byte[] bytes) {
		return getSignedIntByBytes(bytes, 0, 2);
	}

	public static long getLongByBytes(byte[] bytes, int offset, int length) {
		long value = 0;
		// no value (an object the device does not have, e.g. the hand-in-hand groups of a V1600)
		// reads as 0
		if (bytes == null) {
			return value;
		}
		// Each byte is masked with 0xFF, so a byte of 0x80 or more adds its unsigned value instead
		// of sign-extending over the bits read so far; with more than eight bytes only the last
		// eight stay in the long.
		for (int i = 0; i < length; i++) {
			value = (value << 8) | (bytes[offset + i] & 0xFF);
		}
		return value;
	}

	/**
	 * The unsigned number of all the bytes.
	 */
	public static long getLong(byte[] bytes) {
		// Unlike getLongByBytes, this needs a non-null array, as bytes.length is read first.
		return getLongByBytes(bytes, 0, bytes.length);
	}

	/**
	 * The value in length bytes, big-endian; higher bits are dropped.
	 */
	public static byte[] getBytesByInt(int value, int length) {
		return getBytesByLong(value, length);
	}

	public static byte[] getBytesByLong(long value, int length) {
		byte[] bytes = new byte[length];
		// Fills from the last byte backwards, taking the low eight bits each time: (0x1234, 3)
		// gives 00 12 34 and (300, 1) gives 2C.
		for (int i = length - 1; i >= 0; i--) {
			bytes[i] = (byte) value;
			value >>= 8;
		}
		return bytes;
	}

	/**
	 * The value in four bytes.
	 */
	public static byte[] getBytesFromInt(int value) {
		return getBytesByInt(value, 4);
	}

	public static byte[] getSubBytes(byte[] bytes, int offset, int length) {
		byte[] sub = new byte[length];
		// System.arraycopy throws IndexOutOfBoundsException when offset plus length runs past the
		// array.
		System.arraycopy(bytes, offset, sub, 0, length);
		return sub;
	}

	/**
	 * Copies source into target from offset on.
	 */
	public static void copyBytes(byte[] target, int offset, byte[] source) {
		System.arraycopy(source, 0, target, offset, source.length);
	}

	/**
	 * A new array: first followed by second.
	 */
	public static byte[] appendBytes(byte[] first, byte[] second) {
		byte[] bytes = new byte[first.length + second.length];
		System.arraycopy(first, 0, bytes, 0, first.length);
		System.arraycopy(second, 0, bytes, first.length, second.length);
		return bytes;
	}

	/**
	 * Appends the bytes to the list.
	 */
	public static void addAll(List<Byte> list, byte[] bytes) {
		for (byte b : bytes) {
			list.add(b);
		}
	}

	/**
	 * The text of a string field: up to the first zero byte, trimmed.
	 */
	public static String getStringByBytes(byte[] bytes) {
		int end = 0;
		// Reading stops at the first zero byte, so text after the padding is ignored: 'A', 'B', 0,
		// 'C' gives "AB".
		while (end < bytes.length && bytes[end] != 0) {
			end++;
		}
		try {
			return new String(bytes, 0, end, CHARSET).trim();
		} catch (UnsupportedEncodingException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * The string as a field of length bytes: cut or padded with zero bytes. Null gives zeros.
	 */
	public static byte[] getBytesByString(String value, int length) {
		byte[] bytes = new byte[length];
		if (value != null) {
			try {
				byte[] text = value.getBytes(CHARSET);
				// A value longer than the field is cut at length bytes, which can split a two-byte
				// GBK character.
				System.arraycopy(text, 0, bytes, 0, Math.min(text.length, length));
			} catch (UnsupportedEncodingException ex) {
				throw new IllegalStateException(ex);
			}
		}
		return bytes;
	}

	/**
	 * A field read as text when it holds printable characters; otherwise a seven-byte field is a
	 * time (two-byte year, month, day, hour, minute, second) and any other one is written in hex.
	 */
	public static String convertBytesValueToString(byte[] bytes) {
		boolean text = true;
		boolean empty = true;
		// Zero bytes are skipped, so zero-padded text still counts as text; bytes are signed, so
		// any byte of 0x80 or more is negative and fails the range check.
		for (byte b : bytes) {
			if (b == 0) {
				continue;
			}
			empty = false;
			if (b < 0x20 || b > 0x7e) {
				text = false;
				break;
			}
		}
		if (empty) {
			return "";
		}
		if (text) {
			return getStringByBytes(bytes);
		}
		// The year takes two unsigned bytes and the other parts one byte each; the values are
		// printed as stored, without checking that they form a real date.
		if (bytes.length == 7) {
			return String.format("%04d-%02d-%02d %02d:%02d:%02d", getIntByBytes(bytes, 0, 2), bytes[2] & 0xFF,
					bytes[3] & 0xFF, bytes[4] & 0xFF, bytes[5] & 0xFF, bytes[6] & 0xFF);
		}
		return getHexStringFromByteArray(bytes);
	}

	public static String from4BytesToIpAddrss(byte[] bytes) {
		return (bytes[0] & 0xFF) + "." + (bytes[1] & 0xFF) + "." + (bytes[2] & 0xFF) + "." + (bytes[3] & 0xFF);
	}

	/**
	 * "a.b.c.d" in four bytes.
	 */
	public static byte[] getBytesByIp(String ip) {
		String[] parts = ip.trim().split("\\.");
		if (parts.length != 4) {
			throw new IllegalArgumentException("not an IPv4 address: " + ip);
		}
		byte[] bytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			bytes[i] = (byte) Integer.parseInt(parts[i]);
		}
		return bytes;
	}

	public static String from6BytesToMac(byte[] bytes) {
		return from6BytesToMac(bytes, true);
	}

	/**
	 * The six bytes as "00-11-22-AA-BB-CC", in upper or lower case.
	 */
	public static String from6BytesToMac(byte[] bytes, boolean upperCase) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			if (i > 0) {
				sb.append('-');
			}
			sb.append(String.format(upperCase ? "%02X" : "%02x", bytes[i] & 0xFF));
		}
		return sb.toString();
	}

	/**
	 * A MAC address written with "-", ":" or nothing between the byte pairs, in six bytes.
	 */
	public static byte[] getBytesByMac(String mac) {
		// Spaces, dots, dashes and colons are removed first, so "0011.22aa.bbcc" and
		// "00:11:22:AA:BB:CC" give the same six bytes; parsing is base 16 and accepts either case.
		String hex = mac.trim().replaceAll("[-:.\\s]", "");
		if (hex.length() != 12) {
			throw new IllegalArgumentException("not a MAC address: " + mac);
		}
		byte[] bytes = new byte[6];
		for (int i = 0; i < 6; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	public static String getHexStringFromByteArray(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xFF));
		}
		return sb.toString();
	}

	public static int hexToInt(String hex) {
		return Integer.parseInt(hex.trim(), 16);
	}

	/**
	 * The digit of an ASCII digit byte: '7' gives 7.
	 */
	public static int convertASCIIByteToByte(byte b) {
		// A byte that is not an ASCII digit gives -1.
		return Character.digit((char) b, 10);
	}

	/**
	 * Whether bit n (1 is the lowest) of the byte is set.
	 */
	public static boolean isSet(byte b, int n) {
		return ((b >> (n - 1)) & 1) == 1;
	}

	/**
	 * Whether bit n (1 is the lowest) of the value is set.
	 */
	public static boolean isSetInt(int value, int n) {
		return ((value >> (n - 1)) & 1) == 1;
	}

	/**
	 * A six-byte decimal: a two-byte scale (the number of decimal places) and a four-byte signed
	 * value, e.g. scale 2 and 2534 give 25.34.
	 */
	public static double getDoubleFrom6Bytes(byte[] bytes) {
		int scale = getIntByBytes(bytes, 0, 2);
		// The scale is unsigned and the value signed: scale 1 with value -5 gives -0.5.
		return getSignedIntByBytes(bytes, 2, 4) / Math.pow(10, scale);
	}

	public static float getFloatFrom6Bytes(byte[] bytes) {
		return (float) getDoubleFrom6Bytes(bytes);
	}

	/**
	 * A ten-byte decimal: a two-byte scale and an eight-byte signed value.
	 */
	public static double getDoubleFrom10Bytes(byte[] bytes) {
		int scale = getIntByBytes(bytes, 0, 2);
		return getLongByBytes(bytes, 2, 8) / Math.pow(10, scale);
	}

	/**
	 * The value as a ten-byte decimal with two decimal places.
	 */
	public static byte[] get10BytesFromDouble(double value) {
		// Always writes scale 2. For 25.34, value times 100 rounds to 2534, which is written in
		// eight bytes after the scale bytes 00 02, and getDoubleFrom10Bytes reads it back as
		// 25.34; digits past the second place are rounded away.
		return appendBytes(getBytesByInt(2, 2), getBytesByLong(Math.round(value * 100), 8));
	}
}
