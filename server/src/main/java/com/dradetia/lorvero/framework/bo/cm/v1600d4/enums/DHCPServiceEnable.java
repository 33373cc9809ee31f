/*
 * Maps an ONU's DHCP service switch to code 0 for off and code 1 for on. Unlike its sibling enums,
 * it carries no display name.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * DHCP service switch of an ONU.
 */
public enum DHCPServiceEnable implements EnumValue {
	disable(0),
	enable(1);

	private int value;

	DHCPServiceEnable(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * @return the constant with the given code; disable for an unknown code
	 */
	public static DHCPServiceEnable getAction(int value) {
		// Code 1 returns enable, while any other code, such as 2 or -1, falls back to disable.
		for (DHCPServiceEnable item : DHCPServiceEnable.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return disable;
	}
}
