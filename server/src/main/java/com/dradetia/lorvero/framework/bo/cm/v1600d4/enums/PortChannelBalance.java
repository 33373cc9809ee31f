/*
 * Maps integer codes 1 to 6 to port-channel balance modes and back. getPortChannelBalance compares
 * the code with each constant in declaration order and returns the first match, while getValue()
 * gives a constant's stored code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortChannelBalance implements EnumValue {

    SMAC(1), DMAC(2), SDMAC(3), SIP(4), DIP(5), SDIP(6);
    private int value;

    private PortChannelBalance(int value) {
        this.value = value;
    }

    /**
     * Codes run 1 to 6. An unmatched code, including 0, returns SMAC rather than null.
     */
    public static PortChannelBalance getPortChannelBalance(int value) {
        for (PortChannelBalance item : PortChannelBalance.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return SMAC;
    }
    @Override
    public int getValue() {
        return value;
    }
}
