/*
 * Maps WAN connection purposes to codes 0 to 7, plus other as 100, with getEnumName for the
 * reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum WanMode implements EnumValue{
    /**
     * internet:0  multicast:1  tr069:2  tr069_internet:3 
     * tr069_voip:4 voip_internet:5  tr069_voip_internet:6
     */
    internet(0), multicast(1), tr069(2), tr069_internet(3), tr069_voip(4), voip_internet(5),
        tr069_voip_internet(6), 
    
    /** voip */
    voip(7),
    other(100);
    
    private int value;

    private WanMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static WanMode getEnumName(int value) {
        // Scans values() for an exact match. An unlisted code such as 8 returns internet, not
        // other or null.
        for (WanMode mode : values()) {
            if(mode.getValue() == value) return mode;
        }
        return internet;
    }
    
    
}
