/*
 * The readers funnel into two primitives: snmpVar2Long for numbers and snmpVar2Str for text. The
 * address, MAC, time and type-driven readers choose between these two by the value's class and
 * byte length. getByteValue and getAlarmOidNode work on raw byte ranges instead.
 * generateSnmpVarByType goes the other way, building a value for a set from its text. The class
 * holds no fields, so its results depend only on the arguments.
 */
package com.dradetia.lorvero.sbi.util;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.dradetia.lorvero.framework.bo.eqm.enums.DataType;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * Turns the SNMP values that devices return into Java values, and text into SNMP values.
 * Numbers come from INTEGER, Gauge, Counter, Unsigned and TimeTicks values, and from OCTET
 * STRINGs holding decimal text. A value that cannot be read as asked (a NULL, noSuchObject or
 * noSuchInstance among them) throws, which callers catch per row or per call.
 */
public class SnmpContentUtil {

	public static long snmpVar2Long(SnmpVar var) {
		Object value = var.getVarObject();
		// Any value whose object is a Number is returned through longValue, with no parsing of its
		// text.
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		// Tested after the Number check and before parsing, so a NULL raises SBI_NOSUCHINSTANCE
		// rather than a NumberFormatException from parsing its text.
		if (var instanceof SnmpNull) {
			throw new SbiException(SbiException.SBI_NOSUCHINSTANCE, "no value");
		}
		// Everything else is read from its trimmed text: an OCTET STRING " 42 " gives 42. Text
		// that is not a decimal long, such as "abc" or "1.5", throws NumberFormatException.
		return Long.parseLong(var.toString().trim());
	}

	public static int snmpVar2Int(SnmpVar var) {
		// Narrows by a plain cast, so values outside the int range wrap rather than fail:
		// 4294967295 gives -1 and 4294967296 gives 0.
		return (int) snmpVar2Long(var);
	}

	/**
	 * The number as decimal text; an OCTET STRING as its text (counters, and addresses such as the
	 * IPv6 DNS and syslog servers, which the SBI writes as strings); an OBJECT IDENTIFIER as its
	 * dotted text (a Photon module's identity, which the callers compare with OID strings).
	 */
	public static String snmpVar2IntStr(SnmpVar var) {
		// Strings are tested first so their text comes back as it is, digits or not, instead of
		// going through snmpVar2Long's parse, which address text would fail.
		if (var instanceof SnmpString) {
			return snmpVar2Str(var);
		}
		// An OID is not a Number, so without this branch snmpVar2Long would try to parse its
		// dotted text and throw.
		if (var instanceof SnmpOID) {
			return var.toString();
		}
		// Every other value goes through snmpVar2Long, so a NULL throws here as well.
		return String.valueOf(snmpVar2Long(var));
	}

	/**
	 * Text of an OCTET STRING up to its first zero byte, trimmed; any other value as its usual
	 * text (a NULL gives "NULL").
	 */
	public static String snmpVar2Str(SnmpVar var) {
		if (var instanceof SnmpString) {
			return ByteUtil.getStringByBytes(var.toBytes());
		}
		return var.toString();
	}

	/**
	 * An IpAddress, or a four-byte OCTET STRING, as "a.b.c.d"; an OCTET STRING holding text (an
	 * IPv6 address, say) as that text.
	 */
	public static String snmpVar2IpAddress(SnmpVar var) {
		byte[] bytes = var.toBytes();
		// The test is on length alone: any four-byte OCTET STRING, even one holding four printable
		// characters, is shown as four dotted decimal bytes. A string of any other length falls
		// through to its text.
		if (var instanceof SnmpIpAddress || (var instanceof SnmpString && bytes.length == 4)) {
			return ByteUtil.from4BytesToIpAddrss(bytes);
		}
		return snmpVar2Str(var);
	}

	/**
	 * A six-byte MAC address as "00-1A-2B-3C-4D-5E"; a MAC that the device sends as text comes
	 * back as that text.
	 */
	public static String Snmpvar2Mac(SnmpVar var) {
		byte[] bytes = var.toBytes();
		// Only an exact six-byte value is formatted. A textual MAC such as "00:1A:2B:3C:4D:5E" has
		// 17 bytes and comes back as that text, and a null byte array also falls through to
		// snmpVar2Str.
		if (bytes != null && bytes.length == 6) {
			return ByteUtil.from6BytesToMac(bytes);
		}
		return snmpVar2Str(var);
	}

	/**
	 * For fields such as a LOID, which are text on most devices but raw bytes on some: printable
	 * text comes back as text, other bytes in the MAC notation, pairs of hex digits joined by "-".
	 */
	public static String Snmpvar2MacLike(SnmpVar var) {
		byte[] bytes = var.toBytes();
		// A value that is not an OCTET STRING is returned as its own text, never in the hex form.
		if (!(var instanceof SnmpString)) {
			return var.toString();
		}
		// Trailing zero bytes are dropped before the printable test, so "abc" padded with zeros
		// still counts as text. Zero bytes inside the value are kept and make it hex.
		int end = bytes.length;
		while (end > 0 && bytes[end - 1] == 0) {
			end--;
		}
		StringBuilder hex = new StringBuilder();
		boolean text = true;
		for (int i = 0; i < end; i++) {
			// Java bytes are signed, so every byte from 0x80 up is negative and fails this range
			// test, as do control bytes. One such byte anywhere turns the whole value to hex.
			text &= bytes[i] >= 0x20 && bytes[i] < 0x7f;
			// The hex form is built alongside the test, each byte masked to unsigned and written
			// in upper case: bytes 01 A0 FF give "01-A0-FF".
			hex.append(i == 0 ? "" : "-").append(String.format("%02X", bytes[i] & 0xFF));
		}
		// Text goes back through snmpVar2Str, which reads the value's full bytes again rather than
		// the range trimmed above.
		return text ? snmpVar2Str(var) : hex.toString();
	}

	public static byte[] snmpVar2ByteArray(SnmpVar var) {
		return var.toBytes();
	}

	/**
	 * TimeTicks (hundredths of a second) as "d days, hh:mm:ss", e.g. 9000000 gives
	 * "1 days, 01:00:00".
	 */
	public static String snmpVar2Timeticks_String(SnmpVar var) {
		// Integer division drops the hundredths before the split. So 12345678 ticks give 123456 s:
		// 1 day, 34 h % 24 = 10, 2057 min % 60 = 17 and 36 s, hence "1 days, 10:17:36".
		long seconds = snmpVar2Long(var) / 100;
		return String.format("%d days, %02d:%02d:%02d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60,
				seconds % 60);
	}

	/** The bytes from start (inclusive) to end (exclusive) as one unsigned big-endian number. */
	public static long getByteValue(int start, int end, byte[] bytes) {
		long value = 0;
		// Each byte shifts the total left by 8 bits. Beyond 8 bytes the earliest ones shift out,
		// so only the last eight survive.
		for (int i = start; i < end; i++) {
			// The mask keeps a byte such as 0xFF at 255; unmasked it would sign-extend to -1 and
			// set every higher bit. Bytes 01 02 give 258.
			value = (value << 8) | (bytes[i] & 0xFF);
		}
		return value;
	}

	/**
	 * The object identifier whose BER content octets run from start (inclusive) to end
	 * (exclusive), written without a leading dot: 2B 06 01 gives "1.3.6.1".
	 */
	public static String getAlarmOidNode(int start, int end, byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		long sub = 0;
		for (int i = start; i < end; i++) {
			// Each byte adds its low seven bits to the current subidentifier. A set high bit means
			// more bytes follow, so the loop moves on without writing.
			sub = (sub << 7) | (bytes[i] & 0x7F);
			if ((bytes[i] & 0x80) != 0) {
				continue;
			}
			if (sb.length() == 0) {
				// The first subidentifier carries the first two arcs as 40 × X + Y, with X capped
				// at 2: 42 gives "1.2" and 120 gives "2.40". So bytes 2A 86 48 give "1.2.840", the
				// pair 86 48 being 6 × 128 + 72.
				int first = (int) Math.min(sub / 40, 2);
				sb.append(first).append('.').append(sub - 40 * first);
			} else {
				sb.append('.').append(sub);
			}
			// Reset after each completed subidentifier. A range that ends on a byte with its high
			// bit set leaves that partial value unwritten.
			sub = 0;
		}
		return sb.toString();
	}

	/** A value of the given SNMP type (the BER tag, e.g. 2 INTEGER, 4 OCTET STRING) from its text. */
	public static SnmpVar generateSnmpVarByType(byte type, String value) {
		try {
			// createVariable parses the text as the tag says, such as "42" for an INTEGER. Text it
			// cannot parse raises SnmpException, which is rethrown as SBI_SET_ERROR carrying the
			// cause and the text.
			return SnmpVar.createVariable(value, type);
		} catch (SnmpException e) {
			throw new SbiException(SbiException.SBI_SET_ERROR, e, value);
		}
	}

	/**
	 * The value as the Java type that the data type names: Integer, String (also for MAC, IP and
	 * time texts), Long, Boolean (1 is true), Byte or byte[].
	 */
	public static Object getValueBySnmpVar(DataType type, SnmpVar var) {
		switch (type) {
		case INTEGER:
			return snmpVar2Int(var);
		case MACADDRESS:
			return Snmpvar2Mac(var);
		case IPADDRESS:
			return snmpVar2IpAddress(var);
		case TIMETICKS_STRING:
			return snmpVar2Timeticks_String(var);
		case TIMETICKS_LONG:
		case COUNTER64:
			return snmpVar2Long(var);
		case BOOLEAN:
			// Only exactly 1 is true; 0, 2 or any other number is false.
			return snmpVar2Int(var) == 1;
		case BYTE:
			// Keeps only the low eight bits: 300 gives 44 and 200 gives -56.
			return (byte) snmpVar2Int(var);
		case BYTEARRAY:
			return snmpVar2ByteArray(var);
		// Every other data type, string types included, goes to snmpVar2Str, so a NULL here comes
		// back as text instead of throwing.
		default:
			return snmpVar2Str(var);
		}
	}
}
