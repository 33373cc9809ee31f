/*
 * Pairs four threshold kinds with codes 1 to 4 and lowercase hyphenated names, and maps either key
 * back to a constant by scanning values().
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmCtrlThIdType implements EnumValue {
	Temp_high(1, "temp-high"),
	Temp_low(2, "temp-low"),
	Cpu_usage_high(3, "cpu-usage-high"),
	Mem_usage_high(4, "mem-usage-high");

	private int value;
	private String name;

	AlarmCtrlThIdType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	@Override
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static AlarmCtrlThIdType getAlarmCtrlThIdType(int value) {
		for (AlarmCtrlThIdType info : AlarmCtrlThIdType.values()) {
			if (value == info.value) {
				return info;
			}
		}

		// Both lookups fall back to Temp_high, so code 9 resolves the same as code 1; a null name
		// throws NullPointerException at the equals call.
		return Temp_high;
	}

	public static AlarmCtrlThIdType getAlarmCtrlThIdType(String name) {
		for (AlarmCtrlThIdType info : AlarmCtrlThIdType.values()) {
			if (name.equals(info.name)) {
				return info;
			}
		}
		return Temp_high;
	}
}
