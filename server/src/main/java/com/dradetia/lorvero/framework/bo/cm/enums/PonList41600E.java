/*
 * Lists sixteen PON entries, pon1 to pon16, each carrying the number in its own name as its code,
 * so getPonList41600E(7) returns pon7.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonList41600E implements EnumValue {

    pon1(1), pon2(2), pon3(3), pon4(4),
    pon5(5), pon6(6), pon7(7), pon8(8),
    pon9(9), pon10(10), pon11(11), pon12(12),
    pon13(13), pon14(14), pon15(15), pon16(16);

    private int value;

    PonList41600E(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Codes are 1-based, so 0, 17 or any negative value returns null; the scan stops at the first
     * match.
     */
    public static PonList41600E getPonList41600E(int v) {
        for (PonList41600E e : values()) {
            if (e.getValue() == v) {
                return e;
            }
        }
        return null;
    }

}
