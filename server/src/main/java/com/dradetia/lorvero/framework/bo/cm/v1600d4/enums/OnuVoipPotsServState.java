/*
 * Binds four service state constants to the consecutive codes 0 to 3; getValue returns the code
 * and getOnuVoipPotsServState reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 类描述: 服务状态枚举
 */
public enum OnuVoipPotsServState implements EnumValue{

    Endlocal(0),
    EndRemote(1),
    EndAuto(2),
    EndNormal(3);

    private int value;
    private OnuVoipPotsServState(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
    /**
     * An unmatched code such as 4 returns Endlocal, the same constant as code 0, and never returns
     * null.
     */
    public static OnuVoipPotsServState getOnuVoipPotsServState(int value) {
        for (OnuVoipPotsServState status : OnuVoipPotsServState.values()) {
            if (value == status.value) {
                return status;
            }
        }
        return Endlocal;
    }
}
