/*
 * Pairs seven statuses, codes 0 to 6, with names equal to the constant names, and maps a code back
 * to a status through the lookup named getOnuAuthMode.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum GponOnuStatus implements EnumValue {
	Logging(0, "Logging"),
	Los(1, "Los"),
	SyncMib(2, "SyncMib"),
	Working(3, "Working"),
	DyingGasp(4, "DyingGasp"),
	AuthFail(5, "AuthFail"),
	OffLine(6, "OffLine");

	private int value;
	private String name;

	GponOnuStatus(int value, String name) {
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

	public static GponOnuStatus getOnuAuthMode(int value) {
		for (GponOnuStatus item : GponOnuStatus.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Codes outside 0 to 6 yield Logging, which is also code 0, so a miss looks like a real
		// match.
		return Logging;
	}
}
