/*
 * Maps ONU authentication modes to fixed int codes 0 to 5 and display names, with a lookup from
 * code to constant.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuAuthMode implements EnumValue {
	mac_loid_password(0,"MAC_Loid_Password"),
	mac_or_loid_password(1,"MAC_Or_Loid_Password"),
	loid(2,"Loid"),
	mac_or_loid(3,"MAC_Or_Loid"),
	mac(4,"MAC"),
	all(5,"All");
	private int value;
	private String name;
	
	private OnuAuthMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Linear scan over values(); an unmatched code such as 9 falls back to all, the same result as
	 * code 5.
	 */
	public static OnuAuthMode getOnuAuthMode(int value) {
		for(OnuAuthMode item : OnuAuthMode.values()) {
			if(value == item.getValue()) return item;
		}
		return OnuAuthMode.all;
	}
}
