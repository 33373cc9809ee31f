/*
 * Maps the CTC upgrade step code to a constant and back; CtcUpgradeCfg holds one of these
 * constants to pick the step for an ONU.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Step of the CTC software upgrade of an ONU after the image is loaded.
 */
public enum CtcUpgrade implements EnumValue {
	Activate(1, "activate"),
	Commit(2, "commit");

	private int value;
	private String name;

	CtcUpgrade(int value, String name) {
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

	/**
	 * @return the constant with the given code; Activate for an unknown code
	 */
	public static CtcUpgrade getCtcUpgrade(int value) {
		for (CtcUpgrade item : CtcUpgrade.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any code but 2, e.g. 0, yields Activate, never Commit.
		return Activate;
	}
}
