/*
 * Defines four speed alarms. Each one carries a fixed integer code, a threshold range text, a
 * clear range text and a unit string, and each is read back through a plain getter.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmCode implements EnumValue {

	upspeedoverthreshold(0x402,"0.00-10000.00","0.00-10000.00","M"),//上行速率过门限
	downspeedoverthreshold(0x403,"0.00-10000.00","0.00-10000.00","M"),//下行速率过门限	
	upspeedoverthresholdbeforehand(0x40c,"0.00-10000.00","0.00-10000.00","M"),//上行速率预过门限
	downspeedoverthresholdbeforehand(0x405,"0.00-10000.00","0.00-10000.00","M");//下行速率预过门限
	
	/**
	 * Fixed at construction and returned by getValue, so the code does not depend on the order in
	 * which the constants are declared.
	 */
	private int value;
	
	/**
	 * Kept as a single "low-high" text such as 0.00-10000.00; this enum never parses or checks it.
	 */
	private String thresholdRange;
	
	private String clearRange;
	
	private String unit;
	
	private AlarmCode(int value, String thresholdRange, String clearRange, String unit) {
		this.value = value;
		
		this.thresholdRange = thresholdRange;
		
		this.clearRange = clearRange;

		this.unit = unit;
	}

	@Override
	public int getValue() {
		return this.value;
	}

	public String getThresholdRange() {
		return thresholdRange;
	}

	public String getClearRange() {
		return clearRange;
	}

	public String getUnit() {
		return unit;
	}
}
