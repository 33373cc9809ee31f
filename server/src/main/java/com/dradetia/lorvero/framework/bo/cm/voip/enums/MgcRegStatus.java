/*
 * Registration states, each with a numeric code from 0 to 5 and a display string. getMgcRegSatus
 * maps a code back to its state.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MgcRegStatus implements EnumValue {

	registered(0, "Registered"), regfail(1, "Reg Fail"), registering(2, "Registering"), iadmalfunction(3,
			"iadmalfunction"), unregister(4, "unregister"), iadrebooting(5, "iadrebooting");

	private int value;
	private String name;

	private MgcRegStatus(int v, String n) {
		this.value = v;
		this.name = n;
	}

	/**
	 * Linear scan over values(). A code with no match, such as 6 or -1, returns null rather than
	 * throwing.
	 */
	public static MgcRegStatus getMgcRegSatus(int v) {
		for (MgcRegStatus m : MgcRegStatus.values()) {
			if (m.getValue() == v) {
				return m;
			}
		}
		return null;
	}

	@Override
	public int getValue() {
		return this.value;
	}

}
