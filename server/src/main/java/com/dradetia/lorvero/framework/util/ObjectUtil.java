/*
 * Answers questions about OLT models from the DeviceType enum alone: getOltByType puts a model in
 * a class, getCardType finds its main card, and the port counts, port names, bitmaps and
 * port-number conversions are built on those two. Other helpers convert numbers and bitmaps
 * between decimal, binary and hex text and check input text. Two static values are shared by every
 * caller in the JVM: the time of the last setTimeInterval pass and the VLAN ids kept by
 * setVlanResult. The alarm helpers work in a set order: getAckAlarmAndOldTime before a device
 * operation starts, then getAlarm with the time it returned.
 */
package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Helpers about the OLT models and their ports, number and text formats, and the result alarms of
 * long device operations.
 *
 * <p>OLT classes (getOltByType): 0 EPON OLT of vendor VS (V1600D...), 1 GPON OLT of vendor VS
 * (V1600GP...), 2 the V3500 switch, 3 any other OLT, 4 the EPON OLTs of vendor PHOTON_OLT. The
 * ports of a model are those of its main card (the *_SWA card type): its uplink (GE) ports and its
 * PON ports. Ports are numbered uplinks first, then PON ports, except on class 4 where the PON
 * ports come first.
 */
public class ObjectUtil {

	/** Operation kinds whose result alarms getAlarm waits for. */
	private static final int OP_SYSTEM_UPGRADE = 0;
	private static final int OP_FILE_TRANSFER = 1;
	private static final int OP_ONU_UPGRADE = 2;

	/** On class-4 OLTs the 10G ports are numbered from 17. */
	private static final int XGE_OFFSET = 16;

	private static final Pattern DIGITS = Pattern.compile("\\d+");

	/**
	 * One timestamp for the whole JVM, so all actions gated by setTimeInterval share it.
	 */
	private static volatile long lastIntervalTime = 0;

	/**
	 * Copy-on-write, so that copying the list in getVlanResult never meets a
	 * concurrent-modification exception while setVlanResult refills it.
	 */
	private static final List<String> vlanResult = new CopyOnWriteArrayList<String>();

	// ----- OLT models and ports

	public static int getOltByType(DeviceType type) {
		// Order matters: the V3500 test and the vendor test come before the name prefixes, so a
		// PHOTON_OLT model whose name begins with V1600D still gets class 4; null and unmatched
		// models get class 3.
		if (type == null) {
			return 3;
		}
		if (type == DeviceType.V3500_28X) {
			return 2;
		}
		if (type.getVendor() == VendorType.PHOTON_OLT) {
			return 4;
		}
		if (type.name().startsWith("V1600GP")) {
			return 1;
		}
		if (type.name().startsWith("V1600D")) {
			return 0;
		}
		return 3;
	}

	/**
	 * Whether the model is one of the small line-card OLTs (the "L" models).
	 */
	public static boolean getLowOltByType(DeviceType type) {
		return type == DeviceType.V1600D2L || type == DeviceType.V1600D4L || type == DeviceType.V1600GP2L
				|| type == DeviceType.V1600GP4L;
	}

	/**
	 * The main card type of the model (e.g. V1600D4_SWA), or UNKNOWN.
	 */
	public static CardType getCardType(DeviceType type) {
		if (type != null) {
			for (CardType cardType : CardType.values()) {
				// The main card is found by name alone: model V1600D4 looks for a card type named
				// V1600D4_SWA. A model without such a card type gets UNKNOWN, and so the port
				// counts of UNKNOWN.
				if (cardType.name().equals(type.name() + "_SWA")) {
					return cardType;
				}
			}
		}
		return CardType.UNKNOWN;
	}

	/**
	 * The model a device reports (its model name, or the name of the type), UNKNOWN when none.
	 */
	public static DeviceType getOltTypeByType(String model) {
		if (model == null) {
			return DeviceType.UNKNOWN;
		}
		String text = model.trim();
		for (DeviceType type : DeviceType.values()) {
			// Matches either the enum name or its toString text, ignoring case and surrounding
			// spaces; the first match in declaration order wins.
			if (type.name().equalsIgnoreCase(text) || type.toString().equalsIgnoreCase(text)) {
				return type;
			}
		}
		return DeviceType.UNKNOWN;
	}

	/** Number of uplink ports. */
	public static int getLinkPortNumber(DeviceType type) {
		// Uplinks are the main card's GE and FE ports together.
		return getCardType(type).getGePortNum() + getCardType(type).getFePortNum();
	}

	/** Number of PON ports. */
	public static int getPonPortNumber(DeviceType type) {
		return getCardType(type).getPonPortNum();
	}

	/** Number of ports. */
	public static int getPortNumber(DeviceType type) {
		return getLinkPortNumber(type) + getPonPortNumber(type);
	}

	/**
	 * The PON number of a port number.
	 */
	public static int getPonByPort(DeviceType type, int portNo) {
		// A model with 8 uplinks turns port 10 into PON 2; on class 4, where PON ports come first,
		// port and PON numbers are the same. getPonAddUpLink is the inverse.
		return getOltByType(type) == 4 ? portNo : portNo - getLinkPortNumber(type);
	}

	/**
	 * The port number of a PON number.
	 */
	public static int getPonAddUpLink(DeviceType type, int ponNo) {
		return getOltByType(type) == 4 ? ponNo : ponNo + getLinkPortNumber(type);
	}

	/**
	 * The names of the ports in port number order, e.g. GE1..GE8, PON1..PON4.
	 */
	public static String[] getPortListByDevType(DeviceType type) {
		int links = getLinkPortNumber(type);
		int pons = getPonPortNumber(type);
		List<String> names = new ArrayList<String>();
		int oltClass = getOltByType(type);
		if (oltClass == 4) {
			// Class 4 with 8 PON ports and 4 uplinks gives PON1..PON8, then ports 9..12 named
			// GE1..GE4; with 16 PON ports the uplinks are ports 17..20 and are named XGE1..XGE4.
			for (int i = 1; i <= pons; i++) {
				names.add("PON" + i);
			}
			for (int port = pons + 1; port <= pons + links; port++) {
				names.add(port > XGE_OFFSET ? "XGE" + (port - XGE_OFFSET) : "GE" + (port - pons));
			}
		} else {
			for (int i = 1; i <= links; i++) {
				// On the V3500 the last four uplinks are named TE but keep the count going: 28
				// uplinks give GE1..GE24 and TE25..TE28.
				names.add((oltClass == 2 && i > links - 4 ? "TE" : "GE") + i);
			}
			for (int i = 1; i <= pons; i++) {
				names.add("PON" + i);
			}
		}
		return names.toArray(new String[0]);
	}

	/**
	 * The names of the ports whose flag is 1, separated by commas.
	 */
	public static String getVlanPortShow(int portCount, int[] portValues, DeviceType type) {
		String[] names = getPortListByDevType(type);
		StringBuilder sb = new StringBuilder();
		// Index i is port i+1; the loop stops at the shortest of portCount, the flag array and the
		// name list.
		for (int i = 0; i < portCount && i < portValues.length && i < names.length; i++) {
			if (portValues[i] == 1) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(names[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * The names of the ports of a port bitmap written in hex (first port in the highest bit);
	 * with uplinkOnly the bits count the uplink ports alone (GE1, GE2...).
	 */
	public static String getPortStrByType(String bitmap, DeviceType type, boolean uplinkOnly) {
		if (bitmap == null) {
			return "";
		}
		// "0x" and any non-hex characters are removed first, so "0x00 A0" reads as "00A0".
		String hex = bitmap.replaceAll("(?i)0x", "").replaceAll("[^0-9A-Fa-f]", "");
		String[] names = getPortListByDevType(type);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hex.length() * 4; i++) {
			// Bit i counts from the highest bit of the first digit and stands for port i+1. "A0"
			// has bits 0 and 2 set, giving the first and third names, or GE1,GE3 with uplinkOnly;
			// bits past the name list print as the plain port number.
			int digit = Character.digit(hex.charAt(i / 4), 16);
			if (((digit >> (3 - i % 4)) & 1) == 0) {
				continue;
			}
			String name = uplinkOnly ? "GE" + (i + 1) : (i < names.length ? names[i] : String.valueOf(i + 1));
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(name);
		}
		return sb.toString();
	}

	/**
	 * A port list ("1,3", or names PONn, GEn, XGEn of a class-4 OLT) as a four-byte bitmap, first
	 * port in the highest bit.
	 */
	public static byte[] getPortBytes(String ports) {
		byte[] bytes = new byte[4];
		if (ports == null) {
			return bytes;
		}
		for (String token : ports.split(",")) {
			token = token.trim().toUpperCase();
			if (token.length() == 0) {
				continue;
			}
			Matcher m = DIGITS.matcher(token);
			if (!m.find()) {
				continue;
			}
			int port = Integer.parseInt(m.group());
			// GEn and XGEn become port n+16; any other token, such as "3" or "PON3", uses its
			// number as it is.
			if (token.startsWith("GE") || token.startsWith("XGE")) {
				port += XGE_OFFSET;
			}
			if (port < 1) {
				continue;
			}
			if (port > bytes.length * 8) {
				// The bitmap grows in whole bytes when a port lies past its end: port 40 needs
				// (40+7)/8 = 5 bytes.
				byte[] bigger = new byte[(port + 7) / 8];
				System.arraycopy(bytes, 0, bigger, 0, bytes.length);
				bytes = bigger;
			}
			// Port p sets bit 7 - (p-1)%8 of byte (p-1)/8: port 1 is 0x80 of byte 0, and port 10
			// is 0x40 of byte 1.
			bytes[(port - 1) / 8] |= (byte) (0x80 >> ((port - 1) % 8));
		}
		return bytes;
	}

	/**
	 * The index of an ONU (onuNo 0 for the OLT port itself) as the class-4 OLTs write it: the hex
	 * digits read "01 00 pon onu" in decimal pairs.
	 */
	public static int getDeviceIndexByPort(int ponNo, int onuNo) {
		// Each number keeps two decimal digits only while it is between 0 and 99; PON 3 and ONU 5
		// give hex 01000305, i.e. 16777989.
		return Integer.parseInt("0100" + getIntNum(ponNo) + getIntNum(onuNo), 16);
	}

	/**
	 * Support flag string (binary digits): the digits from begin to end as a number.
	 */
	public static int getSupport(int begin, int end, String flags) {
		// end is exclusive: flags "0110" with begin 1 and end 3 reads "11" and gives 3.
		return Integer.parseInt(flags.substring(begin, end), 2);
	}

	// ----- numbers and text

	/** Two digits at least: 3 gives "03". */
	public static String getIntNum(int value) {
		return String.format("%02d", value);
	}

	/** Binary, at least eight digits. */
	public static String getTenToTwo(int value) {
		return getTenToTwo(value, 8);
	}

	/** Binary, at least width digits. */
	public static String getTenToTwo(int value, int width) {
		// Negative values give all 32 two's-complement digits; width only pads and never cuts.
		String bits = Integer.toBinaryString(value);
		StringBuilder sb = new StringBuilder();
		for (int i = bits.length(); i < width; i++) {
			sb.append('0');
		}
		return sb.append(bits).toString();
	}

	public static int getTwoToTen(String bits) {
		return Integer.parseInt(bits.trim(), 2);
	}

	/** Hex, at least width digits. */
	public static String getTenToHex(int value, int width) {
		String hex = Integer.toHexString(value);
		StringBuilder sb = new StringBuilder();
		for (int i = hex.length(); i < width; i++) {
			sb.append('0');
		}
		return sb.append(hex).toString();
	}

	/**
	 * A bitmap written in hex ("0x0f", "0F") as binary digits; other text as the bits of its
	 * characters.
	 */
	public static String StrToBinstr(String text) {
		if (text == null) {
			return "";
		}
		String hex = text.trim().replaceFirst("(?i)^0x", "");
		StringBuilder sb = new StringBuilder();
		// Text made only of hex digits is always taken as a bitmap: "0x0f" gives "00001111", and a
		// word such as "Face" also becomes the bits of hex digits. The else branch uses the
		// untrimmed original, prefix included.
		if (hex.matches("[0-9A-Fa-f]+")) {
			for (char c : hex.toCharArray()) {
				sb.append(getTenToTwo(Character.digit(c, 16), 4));
			}
		} else {
			for (char c : text.toCharArray()) {
				sb.append(getTenToTwo(c, 8));
			}
		}
		return sb.toString();
	}

	/** The number in the text ("4GE" gives 4), 0 when there is none. */
	public static int getNumByString(String text) {
		if (text == null) {
			return 0;
		}
		Matcher m = DIGITS.matcher(text);
		return m.find() ? Integer.parseInt(m.group()) : 0;
	}

	/** The port flags (0/1) as a hex bitmap, first port in the highest bit. */
	public static String getArrayByInts(int[] flags) {
		// length counts hex digits, two for each started byte of flags. Flags 1,0,1 pad to
		// 10100000 and give "a0", and an empty array gives "".
		int length = ((flags.length + 7) / 8) * 2;
		StringBuilder bits = new StringBuilder();
		for (int flag : flags) {
			bits.append(flag == 1 ? '1' : '0');
		}
		while (bits.length() < length * 4) {
			bits.append('0');
		}
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < bits.length(); i += 4) {
			hex.append(Integer.toHexString(Integer.parseInt(bits.substring(i, i + 4), 2)));
		}
		return hex.toString();
	}

	public static boolean isInteger(String text) {
		// An optional sign, then digits, with no size limit, so the text may still be too large
		// for Integer.parseInt.
		return text != null && text.trim().matches("[-+]?\\d+");
	}

	/** Whether the text is made of hex digits. */
	public static boolean isSixTeenString(String text) {
		return text != null && text.matches("[0-9A-Fa-f]+");
	}

	/** Whether the text is four hex digits (an Ethernet type or port mask). */
	public static boolean getEthRange(String text) {
		return text != null && text.matches("[0-9A-Fa-f]{4}");
	}

	/** Whether the text has a character other than letters, digits, '_', '-', '.' and '@'. */
	public static boolean isSpecialChar(String text) {
		return text != null && !text.matches("[A-Za-z0-9_\\-.@]*");
	}

	public static boolean checkIPv6(String ip) {
		return IpUtils.isIpV6Address(ip);
	}

	/** Whether the text is a subnet mask. */
	public static boolean getIPMask(String mask) {
		return IpUtils.isMaskValid(mask);
	}

	/** Whether both addresses lie in the same /24 network. */
	public static boolean getCompareIp(String ip1, String ip2) {
		if (!IpUtils.isIPV4Address(ip1) || !IpUtils.isIPV4Address(ip2)) {
			return false;
		}
		return IpUtils.getNetAddr(ip1, "255.255.255.0").equals(IpUtils.getNetAddr(ip2, "255.255.255.0"));
	}

	/** The number in the decimal pattern, e.g. ("12.345", "0.0") gives "12.3". */
	public static String formatDouble(String number, String pattern) {
		// Double.parseDouble throws NumberFormatException on text that is not a number; rounding
		// uses DecimalFormat's default half-even mode.
		return new DecimalFormat(pattern).format(Double.parseDouble(number));
	}

	/**
	 * The distance of an ONU in metres from its round-trip time (time quanta of 16 ns): light in
	 * fibre goes about 3.2 m per quantum there and back.
	 */
	public static int getOnuDistanceByRtt(int rtt) {
		// The result is rtt times 1.6: 16 ns times 0.2 m per ns is 3.2 m there and back, halved
		// for one way. An rtt of 1000 gives 1600 m.
		return (int) Math.round(rtt * 16 * 0.2 / 2);
	}

	/**
	 * Lets an action through at most once per interval (milliseconds): 1 when it may run, 0 when
	 * the previous one was less than the interval ago.
	 */
	public static synchronized int setTimeInterval(long interval) {
		long now = System.currentTimeMillis();
		// One shared timestamp: with interval 1000, calls at 0 ms and 500 ms get 1 and 0, and a
		// call at 1200 ms gets 1 again; a refused call does not move the timestamp.
		if (now - lastIntervalTime < interval) {
			return 0;
		}
		lastIntervalTime = now;
		return 1;
	}

	/**
	 * The colour for the value: red beyond the alarm limits, yellow beyond the warning limits, else
	 * white. A field, where given, is coloured with it.
	 */
	public static Color setAlarmBackground(JComponent field, double hihi, double hi, double lo, double lolo, double value) {
		Color color;
		// The limits are inclusive and the red test goes first. With hihi 80, hi 70, lo 10 and
		// lolo 0, a value of 80 is red, 75 is yellow and 40 is white.
		if (value >= hihi || value <= lolo) {
			color = Color.RED;
		} else if (value >= hi || value <= lo) {
			color = Color.YELLOW;
		} else {
			color = Color.WHITE;
		}
		if (field != null) {
			field.setOpaque(true);
			field.setBackground(color);
		}
		return color;
	}

	// ----- lists

	/** The items of the new list that are not in the old one (added or changed). */
	public static <T> List<T> getChangeList(List<T> oldList, List<T> newList) {
		List<T> changed = new ArrayList<T>();
		if (newList == null) {
			return changed;
		}
		for (T item : newList) {
			// contains uses equals, so a changed item counts only if its equals sees the change; a
			// null old list makes every new item count.
			if (oldList == null || !oldList.contains(item)) {
				changed.add(item);
			}
		}
		return changed;
	}

	/** Splits the items into stored ones (with an id) to update and new ones to add. */
	public static <T> void compare(List<T> items, List<T> updateItems, List<T> addItems) {
		for (T item : items) {
			// Every item needs a readable id property, read through a Spring BeanWrapper; a null
			// id means the item is not yet stored.
			if (new BeanWrapperImpl(item).getPropertyValue("id") != null) {
				updateItems.add(item);
			} else {
				addItems.add(item);
			}
		}
	}

	/** Keeps the VLAN ids of the VLANs last read, for the VLAN choices of other views. */
	public static void setVlanResult(List<VlanConfigInfo> vlans) {
		vlanResult.clear();
		// A null list leaves no ids stored.
		if (vlans != null) {
			for (VlanConfigInfo vlan : vlans) {
				vlanResult.add(String.valueOf(vlan.getVlanId()));
			}
		}
	}

	public static List<String> getVlanResult() {
		// Returns a copy, so callers cannot change the shared list.
		return new ArrayList<String>(vlanResult);
	}

	// ----- result alarms of device operations

	private static List<String> getOperationCauses(int operation) {
		List<ProbableCause> causes = new ArrayList<ProbableCause>();
		switch (operation) {
		case OP_SYSTEM_UPGRADE:
			Collections.addAll(causes, ProbableCause.VS_UPGRADE_FILE_SUCCESS, ProbableCause.VS_UPGRADE_FILE_FAILED,
					ProbableCause.UPGRADE_FILE_DISMATCH);
			break;
		case OP_FILE_TRANSFER:
			Collections.addAll(causes, ProbableCause.VS_DOWNLOAD_FILE_SUCCESS, ProbableCause.VS_DOWNLOAD_FILE_FAILED,
					ProbableCause.VS_UPLOAD_FILE_SUCCESS, ProbableCause.VS_UPLOAD_FILE_FAILED,
					ProbableCause.FILE_UPLOADDOWNLOAD_COMPLETE);
			break;
		case OP_ONU_UPGRADE:
			Collections.addAll(causes, ProbableCause.VS_ONU_UPGRADE_OVER, ProbableCause.Upgrade_Complete,
					ProbableCause.AUTO_UPGRADE_ONU_SUCCESS, ProbableCause.AUTO_UPGRADE_ONU_FAILURE);
			break;
		// An unknown operation gives an empty cause list.
		default:
			break;
		}
		List<String> names = new ArrayList<String>();
		for (ProbableCause cause : causes) {
			names.add(cause.getName());
		}
		return names;
	}

	/**
	 * The current result alarms of the operation kind (0 system upgrade, 1 file transfer, 2 ONU
	 * upgrade) raised on the NE.
	 */
	public static List<CurrentAlarm> getAlarmInfo(EqNaming ne, int operation, FmFacade fmFacade) {
		return getAlarmInfo(ne, operation, null, fmFacade);
	}

	private static List<CurrentAlarm> getAlarmInfo(EqNaming ne, int operation, Long since, FmFacade fmFacade) {
		AlarmQueryCondition condition = new AlarmQueryCondition();
		List<String> sources = new ArrayList<String>();
		sources.add(ne.getName());
		condition.setSources(sources);
		condition.setProbableCauses(getOperationCauses(operation));
		if (since != null) {
			condition.setCreateStartTime(since);
		}
		BatchList<CurrentAlarm> alarms = fmFacade.getCurrentAlarms(condition);
		// A null answer or list becomes an empty list, so callers can loop without checks.
		return alarms == null || alarms.getList() == null ? new ArrayList<CurrentAlarm>() : alarms.getList();
	}

	/**
	 * Before an operation: acknowledges the result alarms of its kind still on the NE and returns
	 * the time after which a new one answers it (the newest of them, else now).
	 */
	public static long getAckAlarmAndOldTime(EqNaming ne, int operation, FmFacade fmFacade) {
		List<CurrentAlarm> alarms = getAlarmInfo(ne, operation, fmFacade);
		// With no alarm to answer, now is used; otherwise the newest creation time is used, so
		// only alarms raised after it are taken as the result.
		long oldTime = System.currentTimeMillis();
		if (!alarms.isEmpty()) {
			long newest = 0;
			for (CurrentAlarm alarm : alarms) {
				if (alarm.getCreateTime() != null && alarm.getCreateTime() > newest) {
					newest = alarm.getCreateTime();
				}
			}
			if (newest > 0) {
				oldTime = newest;
			}
			// All the found alarms are acknowledged in one call under the name "system".
			fmFacade.ackCurrentAlarms("system", alarms.toArray(new CurrentAlarm[0]));
		}
		return oldTime;
	}

	/**
	 * After an operation: waits (checking every interval ms, until timeout ms have passed since
	 * waited) for result alarms of its kind raised on the NE after oldTime, and returns their
	 * causes and descriptions, one a line, after the result so far; the result so far when none
	 * comes.
	 */
	public static String getAlarm(long oldTime, long waited, EqNaming ne, long timeout, long interval, int operation,
			String result, FmFacade fmFacade) {
		// Alarm lines go after the given result; when the result is empty or null, the first alarm
		// line gets no leading newline.
		StringBuilder sb = new StringBuilder(result == null ? "" : result);
		while (true) {
			// Each pass asks only for alarms from oldTime + 1 on.
			for (CurrentAlarm alarm : getAlarmInfo(ne, operation, oldTime + 1, fmFacade)) {
				if (sb.length() > 0) {
					sb.append('\n');
				}
				sb.append(alarm.getProbableCause() == null ? alarm.getAlarmCode() : alarm.getProbableCause().getName());
				if (alarm.getDes() != null && alarm.getDes().length() > 0) {
					sb.append(": ").append(alarm.getDes());
				}
			}
			// Stops as soon as anything was appended or waited reaches timeout. With waited 0,
			// timeout 60000 and interval 2000, that is at most 31 queries, the last at waited
			// 60000.
			if (sb.length() > (result == null ? 0 : result.length()) || waited >= timeout) {
				return sb.toString();
			}
			// waited counts only the sleeps, not the time the queries take.
			SysUtils.sleepNotException(interval);
			waited += interval;
		}
	}
}
