/*
 * Lists four actions with codes 1 to 4 and lowercase names, and maps a code back to an action.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Action implements EnumValue {
	ADD(1, "add"),
	DELETE(2, "delete"),
	CLEAR(3, "clear"),
	DeleteALL(4, "deleteAll");

	private int value;
	private String name;

	Action(int value, String name) {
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

	public static Action getAction(int value) {
		for (Action item : Action.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// An unknown code such as 0 falls back to ADD.
		return ADD;
	}
}
