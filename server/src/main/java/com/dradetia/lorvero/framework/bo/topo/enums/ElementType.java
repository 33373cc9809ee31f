/*
 * Four kinds of topology element, each with a fixed numeric code exposed through EnumValue for
 * storage.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Kind of a topology element.
 */
public enum ElementType implements EnumValue {
	DOMAIN(1),
	GROUP(2),
	NODE(3),
	LINK(4);

	private int value;

	ElementType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * @return the constant with the given code; null for an unknown code
	 */
	public static ElementType getEnumValue(int value) {
		for (ElementType item : ElementType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Callers must check the result: a code such as 0 or 5 matches no constant.
		return null;
	}
}
