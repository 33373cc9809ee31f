/*
 * Two port speeds with codes 0 and 1 and the labels 1000M and 10G.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortSpeedType implements EnumValue {
    GE(0, "1000M"),
    GE10(1, "10G");
    private int value;
    private String name;

    PortSpeedType(int v, String n) {
        value = v;
        name = n;
    }

    /**
     * Returns null for codes other than 0 and 1.
     */
    public static PortSpeedType getType(int value) {
        for (PortSpeedType type : PortSpeedType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
    public String getName(){
        return name;
    }
    /**
     * Builds the label from the code without consulting the constants: 0 gives 1000M, and every
     * other value, even 5 or -1, gives 10G.
     */
    public static String getName(int value) {
        String enumName = "";
        if (value == 0) {
            enumName = "1000M";
        }else{
            enumName = "10G";
        }
        return enumName;
    }

    @Override
    public int getValue() {
        return value;
    }
}
