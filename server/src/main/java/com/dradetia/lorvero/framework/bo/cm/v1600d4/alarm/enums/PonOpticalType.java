/*
 * Gives eight optical alarm kinds the codes 1 to 8, with names identical to the constant names,
 * and turns a code back into a constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonOpticalType implements EnumValue {
	/**
	 * Odd codes are the high alarm and the next even code the matching low alarm, e.g.
	 * vccHighAlarm is 5 and vccLowAlarm is 6.
	 */
	txPowerHighAlarm(1, "txPowerHighAlarm"),
    txPowerLowAlarm(2, "txPowerLowAlarm"),
    txBiasHighAlarm(3, "txBiasHighAlarm"),
    txBiasLowAlarm(4, "txBiasLowAlarm"),
    vccHighAlarm(5, "vccHighAlarm"),
    vccLowAlarm(6, "vccLowAlarm"),
    tempHighAlarm(7, "tempHighAlarm"),
    tempLowAlarm(8, "tempLowAlarm"),
    ;

    private int value;
    private String name;

    PonOpticalType(int value, String name) {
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

    public static PonOpticalType getPonOpticalType(int value) {
        for (PonOpticalType info : PonOpticalType.values()) {
            if (value == info.value) {
                return info;
            }
        }

        // Any code outside 1 to 8 yields txPowerHighAlarm.
        return txPowerHighAlarm;
    }
}
