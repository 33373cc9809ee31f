/*
 * Modes for syncing proxied devices, each with an integer code from 1 to 3. getProxiedSyncMode
 * maps a code back to its mode by scanning all values, so 3 gives NewSingle while an unknown code
 * such as 0 gives null.
 */
package com.dradetia.lorvero.framework.sync.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ProxiedNeSyncMode implements EnumValue {

    Global(1), // 对该设备下的所有ONU都进行同步
    Single(2), // 中心节点是否已经发现了该ONU
    NewSingle(3); // 中心节点没有发现，需要创建新的Onu并同步

    private int value;

    private ProxiedNeSyncMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static ProxiedNeSyncMode getProxiedSyncMode(int i) {
        for (ProxiedNeSyncMode onuSyncMode : ProxiedNeSyncMode.values()) {
            if (onuSyncMode.getValue() == i) {
                return onuSyncMode;
            }
        }

        return null;
    }
}
