/*
 * Maps the upgrade file kind code to a constant and back; getSystemUpgradeFileType scans Software
 * (1) and Config (2) for the argument.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Kind of file loaded into the OLT by a system upgrade.
 */
public enum SystemUpgradeFileType implements EnumValue {
	Software(1, "software"),
	Config(2, "config");

	private int value;
	private String name;

	SystemUpgradeFileType(int value, String name) {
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
	 * @return the constant with the given code; Software for an unknown code
	 */
	public static SystemUpgradeFileType getSystemUpgradeFileType(int value) {
		for (SystemUpgradeFileType item : SystemUpgradeFileType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any other code, e.g. 0, yields Software, so an unknown code reads as a software file.
		return Software;
	}
}
