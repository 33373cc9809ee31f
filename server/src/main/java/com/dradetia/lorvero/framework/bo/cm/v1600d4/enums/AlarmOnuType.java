/*
 * Numbers nine ONU alarm kinds 1 to 9 and maps a code back to its constant with a linear scan over
 * values().
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmOnuType implements EnumValue {
	equipmemAlarm(1),
    powerAlarm(2),
    batteryMiss(3),
    batteryFail(4),
    physicalLntrusion(5),
    selfTestFail(6),
    iadConFail(7),
    ponIfSwitch(8),
    sleepStatusUpdate(9),
    ;

	private int value;
	
	AlarmOnuType(int value) {
		this.value = value;
	}
	
	@Override
	public int getValue() {
		return value;
	}
	
	public static AlarmOnuType getAlarmOnuType(int value) {
		for (AlarmOnuType item : AlarmOnuType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// A code of 0 or above 9 yields equipmemAlarm, the same as code 1.
		return equipmemAlarm;
	}
}
