/*
 * Admin medium settings Fiber, Copper and Auto with codes 0 to 2; each also keeps a text label
 * equal to its constant name.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum  SNIAdminMediumType implements EnumValue{
    Fiber(0, "Fiber"),
    Copper(1, "Copper"),
    Auto(2, "Auto");
    private int value;
    private String name;

    SNIAdminMediumType(int v, String n) {
        this.value = v;
        this.name = n;
    }
    /**
     * Linear scan on the code that returns null for anything outside 0 to 2.
     */
    public static SNIAdminMediumType getSNIAdminMediumType(int value){
        for (SNIAdminMediumType type : SNIAdminMediumType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
    @Override
    public int getValue() {
        return value;
    }
}
