/*
 * Maps 75 time-zone codes, numbered 0 to 74 in declaration order, to offset-style name strings,
 * with lookups in both directions. Each lookup scans values() and returns the first constant that
 * matches. Where two constants share a string, as "-3_0" does for GMT_N33 and GMT_N3333, the
 * earlier one always wins. Unmatched input falls back to GMT_8 for constant lookups, to 0 for
 * getTimeValue and to the input itself for getName.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TimeZone implements EnumValue {
	GMT_N12(0, "-12_0"), 
	GMT_N11(1, "-11_0"), 
	GMT_N10(2, "-10_0"), 
	GMT_N9(3, "-9_0"), 
	GMT_N8(4, "-8_0"),
	GMT_N7(5, "-7_0"),
	GMT_N77(6, "-7_1"),
	GMT_N777(7, "-7_2"), 
	GMT_N6(8, "-6_0"), 
	GMT_N66(9, "-6_1"), 
	GMT_N666(10, "-6_2"), 
	GMT_N6666(11, "-6_3"), 
	GMT_N5(12, "-5_0"), 
	GMT_N55(13, "-5_1"), 
	GMT_N555(14, "-5_2"), 
	GMT_N4(15, "-4_0"), 
	GMT_N44(16, "-4_1"), 
	GMT_N444(17, "-4_2"), 
	GMT_N3(18, "-3:30_0"), 
	GMT_N33(19, "-3_0"), 
	GMT_N333(20, "-3_1"), 
	GMT_N3333(21, "-3_0"), 
	GMT_N2(22, "-2_0"), 
	GMT_N1(23, "-1_0"), 
	GMT_N1_1(24, "-1_1"), 
	GMT_0(25, "-0_0"), 
	GMT_00(26, "-0_1"), 
	GMT_1(27, "1_0"), 
	GMT_1_1(28, "1_1"), 
	GMT_1_11(29, "1_2"), 
	GMT_1_111(30, "1_3"), 
	GMT_1_1111(31, "1_4"), 
	GMT_2(32, "2_0"), 
	GMT_22(33, "2_1"), 
	GMT_222(34, "2_2"), 
	GMT_2222(35, "2_3"), 
	GMT_22222(36, "2_4"), 
	GMT_222222(37, "2_5"), 
	GMT_3(38, "3_0"), 
	GMT_33(39, "3_1"), 
	GMT_333(40, "3_2"), 
	GMT_3333(41, "3_3"), 
	GMT_33333(42, "3:30_0"), 
	GMT_4(43, "4_0"), 
	GMT_44(44, "4_1"), 
	GMT_444(45, "4:30_0"), 
	GMT_5(46, "5_0"), 
	GMT_55(47, "5_1"), 
	GMT_555(48, "5:30_0"), 
	GMT_5555(49, "5:45_0"), 
	GMT_6(50, "6_0"), 
	GMT_66(51, "6_1"), 
	GMT_666(52, "6_2"), 
	GMT_6666(53, "6:30_0"), 
	GMT_7(54, "7_0"), 
	GMT_77(55, "7_1"), 
	GMT_8(56, "8_0"), 
	GMT_88(57, "8_1"), 
	GMT_888(58, "8_2"), 
	GMT_8888(59, "8_3"), 
	GMT_88888(60, "8_4"), 
	GMT_9(61, "9_0"), 
	GMT_99(62, "9_1"), 
	GMT_999(63, "9_2"), 
	GMT_9999(64, "9:30"), 
	GMT_99999(65, "9:30_0"), 
	GMT_10(66, "10_0"), 
	GMT_10_1(67, "10_1"), 
	GMT_10_11(68, "10_2"), 
	GMT_10_111(69, "10_3"), 
	GMT_10_1111(70, "10_4"), 
	GMT_11(71, "11_0"), 
	GMT_11_1(72, "11_1"), 
	GMT_12(73, "12_0"), 
	GMT_12_1(74, "12_1");

	private int    value;
	/**
	 * setName can change this field, and any change alters what every later name lookup matches
	 * for all users of the constant.
	 */
	private String name;

	private TimeZone(int v, String n) {
		value = v;
		name = n;
	}

	@Override
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Returns the stored name equal to n, or n itself when nothing matches, so getName(null) gives
	 * null.
	 */
	public static String getName(String n) {
		for(TimeZone zone: values()){
			if (zone.name.equals(n) || zone.name == n) {
				return zone.name;
			}
		}
		
		return n;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public static TimeZone getTimeZone(int v) {
		for (TimeZone zone : values()) {
			if (zone.value == v) {
				return zone;
			}
		}

		// Unknown codes, for example 99 or -1, yield GMT_8 (code 56) rather than null.
		return GMT_8;
	}

	public static TimeZone getTimeZone(String n) {
		for (TimeZone zone : values()) {
			String zoneName=zone.name;
			if ((zoneName.equals(n))||zoneName == n) {
				return zone;
			}
		}

		return GMT_8;
	}
	
	public static int getTimeValue(String n){
		for (TimeZone zone : values()) {
			String zoneName=zone.name;
			if ((zoneName.equals(n))||zoneName == n) {
				return zone.value;
			}
		}
		// 0 is also GMT_N12's code, so an unknown name and "-12_0" both give 0.
		return 0;
	}
}
