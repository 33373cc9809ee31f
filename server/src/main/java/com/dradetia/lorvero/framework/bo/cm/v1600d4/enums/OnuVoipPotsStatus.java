/*
 * Binds eleven status constants to the consecutive codes 0 to 10, in declaration order; getValue
 * returns the code and getOnuVoipPotsStatus reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 类描述: ata状态枚举
 */
public enum  OnuVoipPotsStatus implements EnumValue{

    Registering(0),
    Idle(1),
    Offhook(2),
    Dialing(3),
    Ringing(4),
    Ring_Back(5),
    Connecting(6),
    Connected(7),
    Release_connection(8),
    Register_fail(9),
    Inactive(10);

    private int value;
    private OnuVoipPotsStatus(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
    /**
     * Linear scan over values(); a code outside 0 to 10, for example 11, returns Registering, the
     * constant for 0, so an unknown code looks like a registering state.
     */
    public static OnuVoipPotsStatus getOnuVoipPotsStatus(int value){
        for(OnuVoipPotsStatus status: OnuVoipPotsStatus.values()){
            if(value == status.value){
                return status;
            }
        }
        return Registering;
    }

}
