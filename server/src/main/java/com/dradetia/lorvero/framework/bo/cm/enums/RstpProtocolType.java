/*
 * Assigns the codes 1, 2 and 3 to unknown, decLb100 and ieee8021d, read through getValue; no
 * reverse lookup is provided.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RstpProtocolType implements EnumValue {
    
    unknown(1), 
    decLb100(2), 
    ieee8021d(3);

    private int value;

    RstpProtocolType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
