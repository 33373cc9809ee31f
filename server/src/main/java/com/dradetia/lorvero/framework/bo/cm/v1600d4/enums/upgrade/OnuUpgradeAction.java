/*
 * Pairs numeric upgrade action codes 0 to 4 with constants and lowercase labels; getCtcUpgrade
 * maps a code back to its constant by a linear scan over values().
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuUpgradeAction implements EnumValue {
	unknown(0, "unknown"), 
	update(1, "update"), 
	active(2, "active"), 
	commit(3, "commit"), 
	update_and_reboot(4, "update_and_reboot");
	private int value;
	private String name;

	OnuUpgradeAction(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return this.name;
	}
	
	public static OnuUpgradeAction getCtcUpgrade(int value) {
    	for(OnuUpgradeAction item : OnuUpgradeAction.values()) {
    		if(value == item.value) {
    			return item;
    		}
    	}
    	// Unmatched codes such as 5 or -1 return unknown, which is the same constant that code 0
    	// maps to.
    	return OnuUpgradeAction.unknown;
    }
}
