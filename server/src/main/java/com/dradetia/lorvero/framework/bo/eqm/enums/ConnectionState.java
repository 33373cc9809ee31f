/*
 * Connection state with raw codes; 1 is connected, 0 disconnected and 2 powered off.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * ClassName:ConnectionState <br/>
 * Function: 用于描述与网元的连接状态 <br/>
 * 
 */

public enum ConnectionState implements EnumValue {
    NORMAL_CONNECTED(1), DISCONNECTED(0), PowerOff(2);
    private int value;

    ConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    
    /**
     * Any code other than 0, 1 or 2, such as 5, maps to DISCONNECTED, so callers never get null.
     */
    public static ConnectionState getConnectionState(int value){
        for(ConnectionState state : ConnectionState.values()){
            if(value == state.getValue()){
                return state;
            }
        }
        return ConnectionState.DISCONNECTED;
    }
}
