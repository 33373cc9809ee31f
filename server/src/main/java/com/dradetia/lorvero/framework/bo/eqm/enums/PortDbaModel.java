/*
 * Assigns codes 0 to 3 to the DBA models in declaration order, matching ordinal(); no reverse
 * lookup is defined.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum  PortDbaModel implements EnumValue{
    Fixed_Assured(0),
    Fixed_BestEffort(1),
    Fixed_Assured_BestEffort(2),
    Assured_BestEffort(3);
    int value;

    PortDbaModel(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
}
