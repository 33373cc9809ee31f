/*
 * Maps the codes 0 and 1 to the standard and extended constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RouteAccessType implements EnumValue {
    standard(0),extended(1);

    private int value;


    private RouteAccessType(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }


    /**
     * Static overload of getValue; any code other than 1, such as 2, returns standard, the
     * constant for 0.
     */
    public static RouteAccessType getValue(int value) {
        for (RouteAccessType item : RouteAccessType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return standard;
    }
}
