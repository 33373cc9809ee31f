/*
 * Maps codes 1 and 2 to uploading or downloading the configuration file between the OLT and the
 * file server, and maps codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Transfer of the configuration file between the OLT and the file server.
 */
public enum ConfigFileAction implements EnumValue {
	upload(1, "upload"),
	download(2, "download");

	private int value;
	private String name;

	ConfigFileAction(int value, String name) {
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
	 * @return the constant with the given code; upload for an unknown code
	 */
	public static ConfigFileAction getConfigFileAction(int value) {
		// Code 2 returns download, while any other code, including 0, falls back to upload.
		for (ConfigFileAction item : ConfigFileAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return upload;
	}
}
