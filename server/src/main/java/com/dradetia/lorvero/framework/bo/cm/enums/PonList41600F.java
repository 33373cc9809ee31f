/*
 * Lists forty PON entries, pon1 to pon40, where each code equals the number in the constant's name
 * and is one more than its ordinal.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonList41600F implements EnumValue{

    pon1(1), pon2(2), pon3(3), pon4(4),
    pon5(5), pon6(6), pon7(7), pon8(8),
    pon9(9), pon10(10), pon11(11), pon12(12),
    pon13(13), pon14(14), pon15(15), pon16(16),
    pon17(17), pon18(18), pon19(19), pon20(20),
    pon21(21), pon22(22), pon23(23), pon24(24),
    pon25(25), pon26(26), pon27(27), pon28(28),
    pon29(29), pon30(30), pon31(31), pon32(32),
    pon33(33), pon34(34), pon35(35), pon36(36),
    pon37(37), pon38(38), pon39(39), pon40(40);
    
    private int value;

    PonList41600F(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Scans all forty constants; 40 returns pon40, while 0 or 41 return null, so callers must
     * handle null for out-of-range numbers.
     */
    public static PonList41600F getPonList41600F(int v) {
        for (PonList41600F e : values()) {
            if (e.getValue() == v) {
                return e;
            }
        }
        return null;
    }
}
