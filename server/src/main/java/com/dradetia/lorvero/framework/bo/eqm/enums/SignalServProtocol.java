/*
 * Maps signalling server transport protocols to integer codes, UDP as 1 and TCP as 2, and back
 * again.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 信令服务器协议
 */
public enum SignalServProtocol implements EnumValue {
    UDP(1), TCP(2);
    
    private int value;
    
    private SignalServProtocol(int value) {
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
    
    /**
     * Scans values(), so an unmatched code such as 0 returns null and callers must check for it.
     */
    public static SignalServProtocol getByValue(int value) {
        for (SignalServProtocol en : values()) {
            if (en.value == value) return en;
        }
        return null;
    }
}
