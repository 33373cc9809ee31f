/*
 * Maps the classification rule action code to a constant and back; getOnuPortClassifyAction
 * matches the code against Add (1) and Delete (2).
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with an ONU port classification rule: add it or delete it.
 */
public enum OnuPortClassifyAction implements EnumValue {
	Add(1, "add"),
	Delete(2, "delete");

	private int value;
	private String name;

	OnuPortClassifyAction(int value, String name) {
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
	public static OnuPortClassifyAction getOnuPortClassifyAction(int value) {
		for (OnuPortClassifyAction item : OnuPortClassifyAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any other code, e.g. 0, yields Add, so an unknown code reads as adding the rule, not
		// deleting it.
		return Add;
	}
}
