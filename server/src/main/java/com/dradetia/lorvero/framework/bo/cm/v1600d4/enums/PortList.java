/*
 * Lists 24 ports, each with a code and a name equal to its constant name. The codes run in one
 * sequence: gi1 to gi16 take 1 to 16, and the epon ports continue at 17, so epon1 is 16 + 1 = 17
 * and epon8 is 24.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortList implements EnumValue {
    gi1(1, "gi1"), gi2(2, "gi2"), gi3(3, "gi3"), gi4(4, "gi4"),
    gi5(5, "gi5"), gi6(6, "gi6"), gi7(7, "gi7"), gi8(8, "gi8"),
    gi9(9, "gi9"), gi10(10, "gi10"), gi11(11, "gi11"), gi12(12, "gi12"),
    gi13(13, "gi13"), gi14(14, "gi14"), gi15(15, "gi15"), gi16(16, "gi16"),
    epon1(17, "epon1"), epon2(18, "epon2"), epon3(19, "epon3"), epon4(20, "epon4"),
    epon5(21, "epon5"), epon6(22, "epon6"), epon7(23, "epon7"), epon8(24, "epon8");

    private int value;
    private String name;

    private PortList(int value, String name) {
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

    /**
     * Finds a port by its code with a linear scan. A code outside 1 to 24, such as 0 or 25,
     * returns gi1, so an invalid code looks like code 1.
     */
    public static PortList getAclPortList(int value) {
        for (PortList item : PortList.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return gi1;
    }
}
