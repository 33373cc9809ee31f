/*
 * Pairs auth modes with codes and names equal to the constant names; unlike its neighbours, it
 * does not implement EnumValue.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

public enum GponOnuAuthMode {
	Sn(1, "Sn"),
	Pw(2, "Pw"),
	Hpw(3, "Hpw"),
	SnPpw(4, "SnPpw"),
	SnPhpw(5, "SnPhpw"),
	Loid(6, "Loid"),
	LoidPpw(7, "LoidPpw"),
	/**
	 * Codes skip 8 and 9, so those values fall through the scan to Sn.
	 */
	LoidPhpw(10, "LoidPhpw");

	private int value;
	private String name;

	GponOnuAuthMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static GponOnuAuthMode getOnuAuthMode(int value) {
		// Zero and negative codes return Sn before the scan, the same result the scan's fallback
		// would give.
		if (value <= 0) {
			return Sn;
		}

		for (GponOnuAuthMode item : GponOnuAuthMode.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return Sn;
	}
}
