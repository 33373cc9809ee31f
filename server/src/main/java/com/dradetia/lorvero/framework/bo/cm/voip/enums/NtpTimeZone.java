/*
 * Time zone constants numbered 1 to 24 in declaration order, so getValue is always ordinal() + 1.
 * The sequence steps straight from GMT_1 (12) to GMT1 (13), and GMT12 is 24.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum NtpTimeZone implements EnumValue {
	GMT_12(1), GMT_11(2), GMT_10(3), GMT_9(4), GMT_8(5), GMT_7(6), GMT_6(7), GMT_5(8), GMT_4(9), GMT_3(10), GMT_2(
			11), GMT_1(12), GMT1(13), GMT2(14), GMT3(15), GMT4(16),
	GMT5(17), GMT6(18), GMT7(19), GMT8(20), GMT9(21), GMT10(22), GMT11(23), GMT12(24);

	private int value;

	private NtpTimeZone(int v) {
		this.value = v;
	}

	@Override
	public int getValue() {
		return this.value;
	}

}
