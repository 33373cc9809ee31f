/*
 * Maps the VLAN entry action code to a constant and back; getOnuPortVlanAction searches the three
 * constants, codes 1 to 3, for the argument.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Action written with an ONU port VLAN entry (translation, aggregation, trunk VLAN).
 */
public enum OnuPortVlanAction implements EnumValue {
	Add(1, "add"),
	Delete(2, "delete"),
	Set(3, "set");

	private int value;
	private String name;

	OnuPortVlanAction(int value, String name) {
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
	public static OnuPortVlanAction getOnuPortVlanAction(int value) {
		for (OnuPortVlanAction item : OnuPortVlanAction.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// A code outside 1 to 3, e.g. 0, yields Add.
		return Add;
	}
}
