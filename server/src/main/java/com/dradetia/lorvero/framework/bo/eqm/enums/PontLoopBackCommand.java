/*
 * Loopback commands with the non-contiguous codes 1 and 5. Because of the gap, ordinal() cannot
 * stand in for the code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PontLoopBackCommand implements EnumValue {
    disable(1),enableMACDown2UpStream(5);

    private int value;

    PontLoopBackCommand(int value){
        this.value = value;
    }

    /**
     * Returns null for every code except 1 and 5.
     */
    public static PontLoopBackCommand getPontLoopBackCommand(int v) {
        for(PontLoopBackCommand  c:PontLoopBackCommand.values()){
            if(c.value == v ){
                return c;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
