/*
 * Lists VS device models with codes 0 to 13, and checks whether a DeviceType has a VSType of the
 * same name.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VSType implements EnumValue{
    V1600D2(0), V1600D4(1), V1600D8(2), V1600D_MINI(3), V1600D4L(4), V1600D2L(5), V1600D16(6),
    V1600GP2(7), V1600GP4(8), V1600GP8(9), V1600GP16(10),V1600GP2L(11),V1600GP4L(12),
    V3500_28X(13);
     
    /**
     * Boxed Integer that getValue unboxes, so it is filled in by the int constructor, which every
     * listed constant uses.
     */
    Integer code;
    
    VSType(String name){
        this.valueOf(name);
    }
    
    VSType(int code) {
        this.code = code;
    }
    @Override
    public int getValue() {
        return this.code;
    }
    
    /**
     * 判断设备类型是否有同名的VSType
     */
    public static boolean isExitType(DeviceType deviceType) {
        boolean isExit = false;
        // Matches on enum names only, not codes. DeviceType.V1600D4 gives true because VSType also
        // declares V1600D4; deviceType must not be null because its name() is called.
        for (VSType vsType :VSType.values()) {

            if (deviceType.name().equals(vsType.name())) {
                isExit = true;
                break;
            }
        }

        return isExit;
    }
}
