/*
 * Pairs each packet-type constant with a fixed integer code, and getPacketType turns a code back
 * into its constant by scanning values() in declaration order.
 */
package com.dradetia.lorvero.framework.bo.cm.qos.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 数据包类型
 *
 */
public enum PacketType implements EnumValue {

    broadcast(0), multicast(1), unknown(2);

    private int value;

    private PacketType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PacketType getPacketType(int value) {
        for (PacketType packetType : PacketType.values()) {
            if (packetType.getValue() == value) {
                return packetType;
            }
        }
        // Any code with no constant, such as 3 or -1, ends here as null, so callers must check the
        // result.
        return null;
    }

}
