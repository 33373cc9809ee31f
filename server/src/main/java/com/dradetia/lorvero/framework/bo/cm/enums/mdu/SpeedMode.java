/*
 * Maps Ethernet port speed codes 1 to 3 to constants, and getSpeedMode does the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 以太口速率
 */
public enum SpeedMode implements EnumValue {

    auto(1), s10M(2), s100M(3);

    private int value;

    private SpeedMode(int value) {
        this.value = value;
    }

    /**
     * For example, 3 returns s100M and 1 returns auto. A code of 4 matches no constant, so null is
     * returned.
     */
    public static SpeedMode getSpeedMode(int value) {
        for (SpeedMode s : SpeedMode.values()) {
            if (s.value == value) {
                return s;
            }
        }
        return null;
    }

    public int getValue(){
    	return this.value;
    }
}
