/*
 * Loopback settings Disable, MAC and PHY, with codes 0 to 2 and text labels.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SNILoopback implements EnumValue {
    DISABLE(0, "Disable"),
    MAC(1, "MAC"),
    PHY(2, "PHY");

    private int value;
    private String name;

    SNILoopback(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns null for any code outside 0 to 2, so callers must check the result before calling
     * getValue.
     */
    public static SNILoopback getSNILoopback(int value){
        for(SNILoopback v :SNILoopback.values()){
            if(v.value==value){
                return v;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
