/*
 * Operational speed and duplex states. Codes run 0 to 6, but no constant uses 3 because there is
 * no AUTO state here, and DOWN is 6.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum  SNIOperSpdDxMode implements EnumValue{
    FDX10(0, "FDX-10"),
    FDX100(1, "FDX-100"),
    FDX1000(2, "FDX-1000"),
    HDX10(4, "HDX-10"),
    HDX100(5, "HDX-100"),
    DOWN(6, "DOWN");
    private int value;
    private String name;

    SNIOperSpdDxMode(int v, String n) {
        this.value = v;
        this.name = n;
    }
    /**
     * Code 3 and anything outside 0 to 6 return null.
     */
    public static SNIOperSpdDxMode getSNIOperSpdDxMode(int value){
        for (SNIOperSpdDxMode mode : SNIOperSpdDxMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
