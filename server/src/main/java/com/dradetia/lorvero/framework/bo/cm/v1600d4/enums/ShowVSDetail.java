/*
 * Two-valued flag coded yes 1 and no 0. getDefault returns the raw int code rather than a
 * constant, and no code-to-constant lookup exists here.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ShowVSDetail implements EnumValue {
    yes(1),no(0);

    private int value;


    private ShowVSDetail(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }
    /**
     * Always returns 0, which is the code of no.
     */
    public static  int getDefault(){
        return 0;
    }
}
