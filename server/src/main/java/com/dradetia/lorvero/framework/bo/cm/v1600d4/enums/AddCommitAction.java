/*
 * Maps codes 1 and 2 to the add and commit actions written with an alarm profile item, and maps
 * codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with an alarm profile item: add the item, or commit the changed profile.
 */
public enum AddCommitAction implements EnumValue {
	ADD(1, "add"),
	COMMIT(2, "commit");

	private int value;
	private String name;

	AddCommitAction(int value, String name) {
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
	 * @return the constant with the given code; ADD for an unknown code
	 */
	public static AddCommitAction getAddCommitAction(int value) {
		// Code 2 returns COMMIT, while any other code falls back to ADD, so an unknown code never
		// reads as a commit.
		for (AddCommitAction item : AddCommitAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return ADD;
	}
}
