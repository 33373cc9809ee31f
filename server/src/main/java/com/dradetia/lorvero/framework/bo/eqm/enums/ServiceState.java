package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ServiceState implements EnumValue{

//    N/A 0 N/A OID values.
//    in-service 1 Service is in operational state.
//    out-of-service 2 Service is not in operational state.
//    out-of-service-by-maintenance 3 Service is not in operational state.Other OS except for SD=0, IAD=0
//    unknown 100

    IN_SERVICE(1),
    OUT_OF_SERVICE(2),
    OUT_OF_SERVICE_BY_MAINTENANCE(3),
    /**
     * SERV_NA (0) is declared after the in/out-of-service states, so ordinal does not match value.
     */
    SERV_NA(0),
    UNKNOWN(100);
    private int value;

    ServiceState(int value){
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
}
