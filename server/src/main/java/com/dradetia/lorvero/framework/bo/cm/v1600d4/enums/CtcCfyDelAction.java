/*
 * Maps codes 1 and 2 to adding or deleting a CTC classification rule, and maps codes back through
 * a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with a CTC classification rule: add it or delete it.
 */
public enum CtcCfyDelAction implements EnumValue {
	Add(1, "add"),
	Delete(2, "delete");

	private int value;
	private String name;

	CtcCfyDelAction(int value, String name) {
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
	public static CtcCfyDelAction getCtcCfyDelAction(int value) {
		// Code 2 returns Delete, while any other code falls back to Add, so a bad code never reads
		// as a deletion.
		for (CtcCfyDelAction item : CtcCfyDelAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Add;
	}
}
