/*
 * Maps integer codes 1 to 3 to port-mirror listening types, and maps a code back through
 * getMirrorType.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 端口镜像监听类型
 */
public enum MirrorType implements EnumValue {
    both(1), rx(2), tx(3);

    private int value;

    private MirrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * This is a linear scan over values(). For example, 3 returns tx, while 0 or 4 match no
     * constant and return null.
     */
    public static MirrorType getMirrorType(int value) {
        for (MirrorType m : MirrorType.values()) {
            if (m.value == value) {
                return m;
            }
        }
        return null;
    }
}
