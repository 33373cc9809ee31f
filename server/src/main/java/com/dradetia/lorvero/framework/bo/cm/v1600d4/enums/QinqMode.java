/*
 * Pairs the codes 1 and 2 with the Translate and Qinq labels; getValue returns the code and
 * getQinqMode reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum QinqMode implements EnumValue {
    TRANSLATE(1,"Translate"),QINQ(2,"Qinq");

    private int value;
    private String name;

    private QinqMode(int value,String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    public QinqMode getMode() {
        return TRANSLATE;
    }

    /**
     * Any code other than 2, such as 0 or 3, returns TRANSLATE, the constant for code 1.
     */
    public static  QinqMode getQinqMode(int value){
        for (QinqMode mode:QinqMode.values()){
            if (value == mode.value){
                return mode;
            }
        }
        return TRANSLATE;
    }

}
