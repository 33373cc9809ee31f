/*
 * Maps the codes 0 to 3 to constants, with Unknown at 0, and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RouteType implements EnumValue {
    Unknown(0),matchAddress(1),any(2),host(3);

    private int value;


    private RouteType(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }


    /**
     * Static overload of getValue; an unmatched code such as 4 returns Unknown, the same constant
     * as code 0.
     */
    public static RouteType getValue(int value) {
        for (RouteType item : RouteType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return Unknown;
    }
}
