package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 管理storm的MIB节点
 */
public class VSMIBOltStorm {
    /**
     * Storm nodes hang directly off this root with no table or entry level. Port ID .1 and action
     * .8 sit beside the flags. Example: stormCtrAction = ".1.3.6.1.4.1.37950.1.1.5.10.8.8".
     */
    private static String stormOid = ".1.3.6.1.4.1.37950.1.1.5.10.8";
    /**
     * Storm Control Port ID 风暴抑制端口
     */
    public static final String stormCtrPid = stormOid + ".1";
    /**
     * 1. 端口广播包控制状态 enable(1), disable(2)
     */
    public static final String broadcastStormCtrEn = stormOid + ".2";
    /**
     * 2. 端口组播包控制状态 enable(1), disable(2)
     */
    public static final String multicastStormCtrEn = stormOid + ".3";
    /**
     * 3. 端口未知单播包控制状态 enable(1), disable(2)
     */
    public static final String unknownStormCtrEn = stormOid + ".4";
    /**
     * 1. 广播包限制速度(packet)
     */
    public static final String broadcastSpeed = stormOid + ".5";
    /**
     * 2. 组播包限制速度(packet)
     */
    public static final String multicastSpeed = stormOid + ".6";
    /**
     * 3. 未知单播限制速度(packet)
     */
    public static final String unknownSpeed = stormOid + ".7";
    /**
     * add(1), delete(2)
     */
    public static final String stormCtrAction = stormOid + ".8";

}
