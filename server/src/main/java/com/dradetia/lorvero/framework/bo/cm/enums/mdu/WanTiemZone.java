/*
 * Maps signed codes from -12 to 12 to WAN time zone constants, one per integer and 25 in all, and
 * getWanTiemZone maps a code back.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * wan 时区
 */
public enum WanTiemZone implements EnumValue{
    /**
     * The number in each name equals its code, and an underscore marks a negative code, so GMT_5
     * holds -5 and GMT5 holds 5.
     */
    GMT_12(-12), GMT_11(-11), GMT_10(-10), GMT_9(-9), GMT_8(-8),
    GMT_7(-7), GMT_6(-6), GMT_5(-5), GMT_4(-4), GMT_3(-3), GMT_2(-2), GMT_1(-1),
    GMT0(0),
    GMT1(1), GMT2(2), GMT3(3), GMT4(4), GMT5(5), GMT6(6), GMT7(7), GMT8(8), GMT9(9), GMT10(10),
    GMT11(11), GMT12(12);

    private int value;

    private WanTiemZone(int value){
        this.value = value;
    }

    /**
     * This scans all 25 constants. For example, 8 returns GMT8 and -12 returns GMT_12, while 13 or
     * -13 match nothing and return null.
     */
    public static WanTiemZone getWanTiemZone(int value){
        for(WanTiemZone w : WanTiemZone.values()){
            if(w.value == value){
                return w;
            }
        }
        return null;
    }

    public int getValue(){
        return value;
    }


}
