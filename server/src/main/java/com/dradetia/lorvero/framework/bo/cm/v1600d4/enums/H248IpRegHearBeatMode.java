/*
 * Maps a heartbeat mode code to a constant and back; getName gives the device label, e.g.
 * "Keep-Alive" for KeepAlive, which Enum.name() would not give.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * H.248 heartbeat mode: None(0), Normal(1), Keep-Alive(2).
 */
public enum H248IpRegHearBeatMode implements EnumValue {
	None(0, "None"),
	Normal(1, "Normal"),
	KeepAlive(2, "Keep-Alive");

	private int value;
	private String name;

	H248IpRegHearBeatMode(int value, String name) {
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
	 * @return the constant with the given code; None for an unknown code
	 */
	public static H248IpRegHearBeatMode getH248IpRegHearBeatMode(int value) {
		for (H248IpRegHearBeatMode item : H248IpRegHearBeatMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any code outside 0 to 2, such as 3, yields None, so an unknown code cannot be told apart
		// from code 0.
		return None;
	}
}
