/*
 * Maps the codes 1 and 2 to the permit and deny constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RouteFilterType implements EnumValue {
    permit(1),deny(2);

    private int value;


    private RouteFilterType(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }


    /**
     * Static overload of getValue; any code other than 2, such as 0 or 3, returns permit.
     */
    public static RouteFilterType getValue(int value) {
        for (RouteFilterType item : RouteFilterType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return permit;
    }
}
