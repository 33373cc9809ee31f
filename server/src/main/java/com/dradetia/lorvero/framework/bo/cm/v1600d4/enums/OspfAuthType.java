/*
 * Maps the OSPF authentication codes 0 to 2 to constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OspfAuthType implements EnumValue {
    disable(0),text(1),md5(2);
    private int value;

    private OspfAuthType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }


    /**
     * Overloads the instance getValue() with a static lookup of the same name. An unmatched code
     * such as 3 returns disable, the constant for 0.
     */
    public static OspfAuthType getValue(int value) {
        for (OspfAuthType item : OspfAuthType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return disable;
    }
}
