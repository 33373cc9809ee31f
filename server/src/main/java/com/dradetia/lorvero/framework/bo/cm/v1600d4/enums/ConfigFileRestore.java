/*
 * Maps codes 1 and 2 to restoring the saved configuration on the OLT or saving the running one,
 * and maps codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Operation on the configuration saved on the OLT: restore it, or save the running one.
 */
public enum ConfigFileRestore implements EnumValue {
	restore(1, "restore"),
	save(2, "save");

	private int value;
	private String name;

	ConfigFileRestore(int value, String name) {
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
	 * @return the constant with the given code; restore for an unknown code
	 */
	public static ConfigFileRestore getConfigFileRestore(int value) {
		// Code 2 returns save, while any other code falls back to restore, so an unknown code is
		// read as a restore rather than as a save.
		for (ConfigFileRestore item : ConfigFileRestore.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return restore;
	}
}
