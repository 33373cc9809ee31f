package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RstpPortState implements EnumValue{

    disabled(1), 
    blocking(2), 
    listening(3), 
    learning(4), 
    forwarding(5), 
    broken(6);

    private int value;

    RstpPortState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
    /**
     * Unmatched codes fall back to forwarding, so 0 or 7 are reported as forwarding rather than
     * null.
     */
    public static RstpPortState getRstpPortState(int value){
        for(RstpPortState state:RstpPortState.values()){
            if(state.getValue() == value){
                return state;
            }
        }
        return forwarding;
    }
}
