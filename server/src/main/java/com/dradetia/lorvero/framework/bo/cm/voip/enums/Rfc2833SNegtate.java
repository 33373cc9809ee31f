/*
 * Negotiation codes: autoneg is 1 and manualneg is 0. This is the reverse of declaration order, so
 * ordinal() does not match getValue().
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Rfc2833SNegtate implements EnumValue {
    autoneg(1),
    manualneg(0);
    
    private int value;
    private Rfc2833SNegtate(int v){
        this.value=v;
    }

    @Override
    public int getValue() {
        return this.value;
    }

}
