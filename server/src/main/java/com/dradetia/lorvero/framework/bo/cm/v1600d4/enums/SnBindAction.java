/*
 * Maps the six binding action codes to constants; getValue returns the code and getByValue
 * reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnBindAction implements EnumValue {
    //0：丢弃该数据包；1：添加静态绑定项；2：删除匹配该mac的绑定项；3：清空所有绑定项（静态绑定项与动态绑定项）；4：清空所有静态绑定项；5：清空所有动态绑定项
    Drop(0), AddStatic(1), DeleteByMac(2), FlushAll(3),FlushStatic(4), FlushDynamic(5);

    private int value;

    private SnBindAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null when no constant has the code, for example 6 or -1, so callers must check for
     * null before using the result.
     */
    public static SnBindAction getByValue(int value) {
        for (SnBindAction en : SnBindAction.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
