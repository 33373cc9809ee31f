/*
 * Binds six row status constants to the consecutive codes 1 to 6; getValue returns the code and
 * getRipStatus reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RipStatus implements EnumValue {
    Active(1), NotInService(2), NotReady(3), createAndGo(4),
    createAndWait(5), destroy(6);

    private int value;

    private RipStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Tests codes 2 to 6 explicitly and leaves Active as the fallback, so code 1 and unmatched
     * codes such as 0 or 7 all return Active. A new constant needs its own branch here, or its
     * code would also map to Active.
     */
    public static RipStatus getRipStatus(int value) {

        if (value == NotInService.value) {
            return NotInService;
        } else if (value == NotReady.value) {
            return NotReady;
        } else if (value == createAndGo.value) {
            return createAndGo;
        } else if (value == createAndWait.value) {
            return createAndWait;
        } else if (value == destroy.value) {
            return destroy;
        }
        return Active;
    }
}
