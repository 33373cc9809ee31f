/*
 * Pairs each maximum distance setting with code 1 or 2 and a text label such as distance-20km.
 * getPonMaxDistance turns a code back into a constant.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonMaxDistance implements EnumValue {
    distance20km(1, "distance-20km"),
    distance80km(2, "distance-80km");

    private int value;
    private String name;

    PonMaxDistance(int v, String n) {
        this.value = v;
        this.name = n;
    }

    /**
     * Returns null for any code other than 1 or 2.
     */
    public static PonMaxDistance getPonMaxDistance(int v) {
        for (PonMaxDistance dis : PonMaxDistance.values()) {
            if (dis.value == v) {
                return dis;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
