/*
 * Administrative port states, with ACTIVE as 1 and NOACTIVE as 0.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortAdminState implements EnumValue{

    ACTIVE(1),
    NOACTIVE(0);

    private int value;

    PortAdminState(int value){
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0 or 1 falls back to ACTIVE, so an unexpected value such as 2 reads as
     * active.
     */
    public static PortAdminState getPortAdminState(int value){
        for (PortAdminState linkState : PortAdminState.values()) {
            if(linkState.value==value) {
                return linkState;
            }
        }
        return PortAdminState.ACTIVE;
    }
}
