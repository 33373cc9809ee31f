/*
 * Assigns seven configuration kinds the codes 1 to 7; every constant is built with the same name
 * string, so only the code tells them apart.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CfgType implements EnumValue {
    OnuTemp(1, ""),
    onuVcc(2, ""),
    ponVcc(3, ""),
    ponBias(4, ""),
    ponPower(5, ""),
    ponTemp(6, ""),
    ponStat(7, ""),
    ;

    private int value;
    private String name;

    CfgType(int value, String name) {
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

    public static CfgType getPonOpticalType(int value) {
        for (CfgType info : CfgType.values()) {
            if (value == info.value) {
                return info;
            }
        }

        // An unmatched code such as 0 or 8 returns null, unlike PonOpticalType's lookup of the
        // same name, which falls back to a constant.
        return null;
    }
}
