/*
 * Pairs four numeric mode codes with constants and display labels; getCtcUpgrade turns a code back
 * into its constant by scanning values() in declaration order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuUpManuMode implements EnumValue {
	download(1, "Download"), 
	active(2, "Active"), 
	commit(3, "Commit"), 
	mix(4, "Mix");
	private int value;
	private String name;

	OnuUpManuMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return this.name;
	}
	
	public static OnuUpManuMode getCtcUpgrade(int value) {
    	for(OnuUpManuMode item : OnuUpManuMode.values()) {
    		if(value == item.value) {
    			return item;
    		}
    	}
    	// Any unmatched code, such as 0 or 7, yields download, so it looks the same as code 1 to
    	// the caller.
    	return OnuUpManuMode.download;
    }
}
