/*
 * Maps a profile item action code to a constant and back; getProfileAction searches Add (1) and
 * Remove (2) for the code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with a profile item: add (set) it or remove it from the profile.
 */
public enum ProfileAction implements EnumValue {
	Add(1, "add"),
	Remove(2, "remove");

	private int value;
	private String name;

	ProfileAction(int value, String name) {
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
	 * @return the constant with the given code; Add for an unknown code
	 */
	public static ProfileAction getProfileAction(int value) {
		for (ProfileAction item : ProfileAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any other code, e.g. 0, yields Add, so an unknown code never reads as removal.
		return Add;
	}
}
