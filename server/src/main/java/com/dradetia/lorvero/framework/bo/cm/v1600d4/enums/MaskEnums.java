/*
 * Maps integer codes 1 to 33 to dotted-quad netmask strings. Each constant keeps its code in value
 * and its mask text in name, and getMaskEnums turns a code back into a constant by scanning
 * values() in declaration order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 类描述: 掩码
 */
public enum  MaskEnums implements EnumValue {
    mask1(1,null),mask2(2,"128.0.0.0"), mask3(3,"192.0.0.0"),mask4(4,"224.0.0.0"),mask5(5,"240.0.0.0"),
    mask6(6,"248.0.0.0"),mask7(7,"252.0.0.0"),mask8(8,"254.0.0.0"),mask9(9,"255.0.0.0"),
    mask10(10,"255.128.0.0"),mask11(11,"255.192.0.0"),mask12(12,"255.224.0.0"),mask13(13,"255.240.0.0"),
    mask14(14,"255.248.0.0"),mask15(15,"255.252.0.0"),mask16(16,"255.254.0.0"),mask17(17,"255.255.0.0"),
    mask18(18,"255.255.128.0"),mask19(19,"255.255.192.0"),mask20(20,"255.255.224.0"),mask21(21,"255.255.240.0"),
    mask22(22,"255.255.248.0"),mask23(23,"255.255.252.0"),mask24(24,"255.255.254.0"),mask25(25,"255.255.255.0"),
    mask26(26,"255.255.255.128"),mask27(27,"255.255.255.192"),mask28(28,"255.255.255.224"),mask29(29,"255.255.255.240"),
    mask30(30,"255.255.255.248"),mask31(31,"255.255.255.252"),mask32(32,"255.255.255.254"),mask33(33,"255.255.255.255");

    private int value;
    private String name;

    private MaskEnums(int value, String name) {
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
     * Returns mask1 for any code outside 1 to 33, so the result's name may be null.
     */
    public static MaskEnums getMaskEnums(int value) {
        // Codes are unique, so the first match is the only one.
        for (MaskEnums item : MaskEnums.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return mask1;
    }
}
