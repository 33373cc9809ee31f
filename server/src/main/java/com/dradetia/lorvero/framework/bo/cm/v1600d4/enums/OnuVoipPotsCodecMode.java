/*
 * Binds six codec constants to the consecutive codes 0 to 5; getValue returns the code and
 * getOnuVoipPotsCodecMode reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 类描述: ata的codec模式
 */
public enum OnuVoipPotsCodecMode implements EnumValue {
    G711A(0) ,G729(1), G711U(2), G723(3), G726(4), T38(5) ;

    private int value;
    private OnuVoipPotsCodecMode(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
    /**
     * An unmatched code such as 6 or -1 returns G711A, the constant for code 0, so callers cannot
     * tell it from a real 0.
     */
    public static OnuVoipPotsCodecMode getOnuVoipPotsCodecMode(int value){
        for(OnuVoipPotsCodecMode mode: OnuVoipPotsCodecMode.values()){
            if(value == mode.value){
                return mode;
            }
        }
        return G711A;
    }

}
