/*
 * Single-constant enum for the action that makes the device apply the values written before it,
 * mapped to and from code 1.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action that makes the device apply the values written before it.
 */
public enum CommitAction implements EnumValue {
	COMMIT(1, "commit");

	private int value;
	private String name;

	CommitAction(int value, String name) {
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
	public static CommitAction getCommitAction(int value) {
		// There is only one constant, so this method returns COMMIT for every input, whether the
		// code is 1 or anything else.
		for (CommitAction item : CommitAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return COMMIT;
	}
}
