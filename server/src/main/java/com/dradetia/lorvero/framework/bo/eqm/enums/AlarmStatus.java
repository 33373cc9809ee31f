/*
 * Alarm status codes 0 to 4, with a reverse lookup from a raw int.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmStatus implements EnumValue
{
        noalarm (0),
        warning (1),
        minor (2),
        major (3),
        critical (4);
    private int value;
    private AlarmStatus(int v)
    {
        this.value=v;
    }
    public int getValue()
    {
        return this.value;
    }
    
    /**
     * Scans in declaration order; a code outside 0 to 4, such as 7, returns null.
     */
    public static AlarmStatus getAlarmStatus(int value){
        for(AlarmStatus s : AlarmStatus.values()){
            if(s.value==value)
                return s;
        }
        return null;
    }
    
}
