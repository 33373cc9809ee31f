/*
 * Maps codes 1 and 2 to binding or unbinding an ONU's authentication entry, and maps codes back
 * through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Whether an ONU is bound to its authentication entry.
 */
public enum AuthenAction implements EnumValue {
	Bind(1, "bind"),
	Unbind(2, "unbind");

	private int value;
	private String name;

	AuthenAction(int value, String name) {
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
	 * @return the constant with the given code; Bind for an unknown code
	 */
	public static AuthenAction getAuthenAction(int value) {
		// Code 2 returns Unbind, while any other code falls back to Bind, so a bad code never
		// reads as an unbinding.
		for (AuthenAction item : AuthenAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Bind;
	}
}
