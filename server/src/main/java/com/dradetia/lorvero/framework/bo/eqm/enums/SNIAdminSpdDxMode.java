/*
 * Admin speed and duplex settings with codes 0 to 5. AUTO sits at 3, between the full-duplex and
 * half-duplex codes.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum  SNIAdminSpdDxMode implements EnumValue{
    FDX10(0, "FDX-10"),
    FDX100(1, "FDX-100"),
    FDX1000(2, "FDX-1000"),
    AUTO(3, "AUTO"),
    HDX10(4, "HDX-10"),
    HDX100(5, "HDX-100");
    private int value;
    private String name;

    SNIAdminSpdDxMode(int value, String n) {
        this.value = value;
        this.name = n;
    }
    /**
     * Returns the SNIAdminSpdDxMode constant for a code, or null for anything outside 0 to 5.
     */
    public static SNIAdminSpdDxMode getSniOperSpdMode(int value){
        for (SNIAdminSpdDxMode mode : SNIAdminSpdDxMode.values()) {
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
