/*
 * Maps the two medium types to codes 0 and 1, with a lookup back from code to constant.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PhyMediumType implements EnumValue {
    FIBER(0),
    COPPER(1);

    private int value;

    /**
     * Compares each constant's getValue with the code and returns null for anything other than 0
     * or 1, so callers must null-check the result.
     */
    public static PhyMediumType getPhyMediumType(int value) {
        for (PhyMediumType mediumType : PhyMediumType.values()) {
            if (mediumType.getValue() == value) {
                return mediumType;
            }
        }
        return null;
    }

    PhyMediumType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
