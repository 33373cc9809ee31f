/*
 * Treats an IPv4 address as an unsigned 32-bit number held in a long. textToLongFormat and
 * longToTextFormat convert between the dotted text and that number, and the mask, subnet, compare
 * and range methods do their arithmetic on it. Most converters expect text that isIPV4Address has
 * already accepted. The local-address methods read the machine's network interfaces each time they
 * are called.
 */
package com.dradetia.lorvero.framework.util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * IPv4 and IPv6 addresses: checks, conversions, subnets and the addresses of this machine.
 */
public class IpUtils {

	/**
	 * Each part is 0 to 255 without leading zeros, so a part such as "01" or "256" fails.
	 */
	private static final Pattern IPV4 = Pattern
			.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

	/**
	 * Whether the text is a dotted IPv4 address.
	 */
	public static boolean isIPV4Address(String ip) {
		return ip != null && IPV4.matcher(ip.trim()).matches();
	}

	public static boolean isValidAddress(String ip) {
		return isIPV4Address(ip);
	}

	public static boolean isIPAddress(String ip) {
		return isIPV4Address(ip);
	}

	public static boolean isValidIp(String ip) {
		return isIPV4Address(ip);
	}

	/**
	 * Whether the text is an IPv6 address (with "::" and embedded IPv4 forms).
	 */
	public static boolean isIpV6Address(String ip) {
		if (ip == null || ip.indexOf(':') < 0) {
			return false;
		}
		String text = ip.trim();
		// Only hex digits, colons and dots pass, so bracketed text or a zone suffix after '%' is
		// refused before InetAddress parses the text.
		if (!text.matches("[0-9A-Fa-f:.]+")) {
			return false;
		}
		try {
			return InetAddress.getByName(text) instanceof Inet6Address;
		} catch (Exception ex) {
			return false;
		}
	}

	public static boolean isValidIPv6(String ip) {
		return isIpV6Address(ip);
	}

	/**
	 * Whether the text is a subnet mask: ones followed by zeros.
	 */
	public static boolean isMaskValid(String mask) {
		if (!isIPV4Address(mask)) {
			return false;
		}
		long value = textToLongFormat(mask);
		long inverted = ~value & 0xFFFFFFFFL;
		return (inverted & (inverted + 1)) == 0;
	}

	/**
	 * Whether the address is an IPv4 multicast address (224.0.0.0 to 239.255.255.255).
	 */
	public static boolean isMulticastAddress(String ip) {
		if (!isIPV4Address(ip)) {
			return false;
		}
		int first = Integer.parseInt(ip.trim().split("\\.")[0]);
		return first >= 224 && first <= 239;
	}

	public static long textToLongFormat(String ip) {
		// Expects four numeric parts; Integer.parseInt throws NumberFormatException on a part that
		// is not a number.
		String[] parts = ip.trim().split("\\.");
		long value = 0;
		for (String part : parts) {
			value = (value << 8) | Integer.parseInt(part);
		}
		return value;
	}

	public static String longToTextFormat(long ip) {
		// Only the low 32 bits are used.
		return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
	}

	/**
	 * Four bytes as "a.b.c.d".
	 */
	public static String numericToTextFormat(byte[] bytes) {
		return (bytes[0] & 0xFF) + "." + (bytes[1] & 0xFF) + "." + (bytes[2] & 0xFF) + "." + (bytes[3] & 0xFF);
	}

	public static byte[] getBytesByIp(String ip) {
		return ByteUtil.getBytesByLong(textToLongFormat(ip), 4);
	}

	/**
	 * Negative, zero or positive as the first address is below, equal to or above the second.
	 */
	public static int compare(String ip1, String ip2) {
		long l1 = textToLongFormat(ip1);
		long l2 = textToLongFormat(ip2);
		return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
	}

	public static String nextIpAddress(String ip) {
		return longToTextFormat((textToLongFormat(ip) + 1) & 0xFFFFFFFFL);
	}

	/**
	 * The prefix length of a mask: "255.255.255.0" gives 24.
	 */
	public static int getInByMask(String mask) {
		return Long.bitCount(textToLongFormat(mask));
	}

	/**
	 * The mask of a prefix length (0 to 32), or of a mask given as a number.
	 */
	public static String getMaskByInt(int value) {
		if (value >= 0 && value <= 32) {
			// For example, 24 shifts 0xFFFFFFFF left by 8 and keeps 32 bits, giving 0xFFFFFF00,
			// i.e. 255.255.255.0.
			long mask = value == 0 ? 0 : (0xFFFFFFFFL << (32 - value)) & 0xFFFFFFFFL;
			return longToTextFormat(mask);
		}
		// Other values are read as the 32 bits of a mask: -256 is 0xFFFFFF00 and also gives
		// 255.255.255.0.
		return longToTextFormat(value & 0xFFFFFFFFL);
	}

	/**
	 * The 32 bits of the address: "255.255.255.0" gives "11111111111111111111111100000000".
	 */
	public static String convertIp2Bits(String ip) {
		// Long.toBinaryString drops leading zeros, so the loop adds them back up to 32 digits.
		String bits = Long.toBinaryString(textToLongFormat(ip));
		StringBuilder sb = new StringBuilder();
		for (int i = bits.length(); i < 32; i++) {
			sb.append('0');
		}
		return sb.append(bits).toString();
	}

	/**
	 * The network address of the address under the mask.
	 */
	public static String getNetAddr(String ip, String mask) {
		return longToTextFormat(textToLongFormat(ip) & textToLongFormat(mask));
	}

	/**
	 * Whether both addresses lie in the same subnet and the start is not above the end.
	 */
	public static boolean isStartIPBeforeEndIP(String startIp, String startMask, String endIp, String endMask) {
		// Each address is cut by its own mask, so the two masks may differ as long as the network
		// addresses agree.
		if (!getNetAddr(startIp, startMask).equals(getNetAddr(endIp, endMask))) {
			return false;
		}
		return compare(startIp, endIp) <= 0;
	}

	/**
	 * Every address from the start to the end address, both included.
	 */
	public static List<String> getIpListFromSegment(String startIp, String endIp) {
		List<String> ips = new ArrayList<String>();
		long end = textToLongFormat(endIp);
		// A start above the end gives an empty list; there is one entry per address, so a /16
		// range gives 65536 strings.
		for (long ip = textToLongFormat(startIp); ip <= end; ip++) {
			ips.add(longToTextFormat(ip));
		}
		return ips;
	}

	/**
	 * The IPv4 addresses of this machine's active interfaces and their masks.
	 */
	public static Map<String, String> getLocalIpAndMask() {
		Map<String, String> ipMask = new LinkedHashMap<String, String>();
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!ni.isUp()) {
					continue;
				}
				for (InterfaceAddress address : ni.getInterfaceAddresses()) {
					if (address.getAddress() instanceof Inet4Address) {
						// Addresses keep the order of their interfaces, and an address seen twice
						// keeps the mask of its last entry.
						ipMask.put(address.getAddress().getHostAddress(), getMaskByInt(address.getNetworkPrefixLength()));
					}
				}
			}
		} catch (SocketException ex) {
			// no interface can be read: none is returned
		}
		return ipMask;
	}

	/**
	 * The IPv4 addresses of this machine, for choosing the one the server binds to.
	 */
	public static List<String> getIpList() {
		// Reads the interfaces the same way as getLocalIpAndMask, so the list is empty when they
		// cannot be read.
		return new ArrayList<String>(getLocalIpAndMask().keySet());
	}
}
