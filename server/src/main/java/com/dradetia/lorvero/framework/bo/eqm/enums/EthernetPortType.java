/*
 * Numbers the three Ethernet port types 0 to 2 through EnumValue, with no reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum EthernetPortType implements EnumValue {
    OPT(0),
    SGMII(1),
    FIBER(2);

    private int value;

    private EthernetPortType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
