/*
 * Maps codes 1 and 2 to committing or removing a profile item, and maps codes back through a
 * lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with a profile item: commit its value, or remove it.
 */
public enum CommitRemoveAction implements EnumValue {
	COMMIT(1, "commit"),
	REMOVE(2, "remove");

	private int value;
	private String name;

	CommitRemoveAction(int value, String name) {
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
	 * @return the constant with the given code; COMMIT for an unknown code
	 */
	public static CommitRemoveAction getCommitRemoveAction(int value) {
		// Code 2 returns REMOVE, while any other code falls back to COMMIT, so an unknown code
		// never reads as a removal.
		for (CommitRemoveAction item : CommitRemoveAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return COMMIT;
	}
}
