/*
 * Maps codes 0 to 7 to the match operators of a CTC classification field, and maps codes back
 * through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Match operator of a CTC classification field.
 */
public enum EqualType implements EnumValue {
	NeverMatch(0, "never match"),
	/**
	 * The display names of these constants are operator symbols such as "=" and "<=", not the
	 * constant names, so getName output cannot be passed to valueOf.
	 */
	Equal(1, "="),
	NotEqual(2, "!="),
	LessEqual(3, "<="),
	GreatEqual(4, ">="),
	Exist(5, "exist"),
	NotExist(6, "not exist"),
	AlwaysMatch(7, "always match");

	private int value;
	private String name;

	EqualType(int value, String name) {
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
	 * @return the constant with the given code; NeverMatch for an unknown code
	 */
	public static EqualType getEqualType(int value) {
		// Code 3 returns LessEqual, while any unknown code falls back to NeverMatch, so a rule
		// holding a bad operator code reads as one that never matches.
		for (EqualType item : EqualType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return NeverMatch;
	}
}
