/*
 * Two VLAN modes with codes 0 and 1, plus a lookup from code to constant.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonVlanMode implements EnumValue{
    all(0),
    onlyOffice(1);

    private int value;

    PonVlanMode(int value) {
        this.value=value;
    }
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Compares through getValue and returns null when neither code matches, for example 2, so
     * callers must handle null.
     */
    public static PonVlanMode getPonVlanMode(int value){
        for(PonVlanMode m:PonVlanMode.values()){
            if(m.getValue()==value){
                return m;
            }

        }
        return null;
    }
}
