/*
 * QinQ modes translation, qinq and qinqrange, coded 1 to 3.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum QinqMode implements EnumValue {
	translation(1), qinq(2), qinqrange(3);

	private int value;

	private QinqMode(int value) {
		this.value = value;
	}

	/**
	 * Scans all constants for a matching code; an unknown code such as 0 or 4 falls back to
	 * translation rather than failing.
	 */
	public static QinqMode getQinqMode(int v) {
		for (QinqMode qm : QinqMode.values())
			if (qm.value == v) {
				return qm;
			}
		return translation;
	}

	public int getValue() {
		return this.value;
	}
}
