/*
 * Maps the queue scheduling codes 1 to 3 to constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum  QosPriorityMode implements EnumValue {
    strict(1),weight(2),spwrr(3);
    private int value;

    private QosPriorityMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue(){ return value;}

    /**
     * Unlike most lookups here, this returns null for an unmatched code such as 0 or 4, so callers
     * must check for null before calling getValue on the result.
     */
    public static QosPriorityMode getQosPriorityMode(int value){
        for(QosPriorityMode qosPriorityMode: QosPriorityMode.values()){
            if(qosPriorityMode.getValue() == value){
                return qosPriorityMode;
            }
        }
        return null;
    }
}
