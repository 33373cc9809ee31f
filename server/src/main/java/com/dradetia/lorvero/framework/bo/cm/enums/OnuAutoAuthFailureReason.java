/*
 * Lists auto-authorization failure reasons with codes 1 to 4 and readable descriptions;
 * getOnuAutoAuthFailureReason turns a code into its constant and getDes supplies the text.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuAutoAuthFailureReason implements EnumValue{

    REMOTE_MAC_CONFLICT(1, "Remote MAC Conflict") ,
    BANDWIDTH_ERROR(2, "the uptraffic bandwidth of all onu must be less than the bandwidth of system up traffic"), 
    DISTRIBUTE_ONU_SEQUENCE_FAILURE(3, "failed to distribute onu sequence"), 
    REMOTE_SN_CONFILCT(4, "Remote SN Conflict");

    private int value;
    private String des;

    OnuAutoAuthFailureReason(int value, String des) {
        this.value = value;
        this.des = des;
    }
    /**
     * Linear scan over values(); code 2 returns BANDWIDTH_ERROR, while 0, 5 or any other unlisted
     * code returns null, so callers reading getDes must guard against it.
     */
    public static OnuAutoAuthFailureReason getOnuAutoAuthFailureReason(int value) {
        for (OnuAutoAuthFailureReason onuAutoAuthFailureReason : values()) {
            if (onuAutoAuthFailureReason.getValue() == value) {
                return onuAutoAuthFailureReason;
            }
        }
        return null;
    }
    @Override
    public int getValue() {
        return value;
    }
    public String getDes() {
        return des;
    }
}
