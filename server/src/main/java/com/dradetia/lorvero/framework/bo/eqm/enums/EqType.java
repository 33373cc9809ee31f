package com.dradetia.lorvero.framework.bo.eqm.enums;

/**
 * This enum has no codes, so only name() and ordinal() identify a constant. Appending new types
 * keeps existing ordinals.
 */
public enum EqType {
    OLT, // 局端光线路终端设备
    ONU, // 远端光网络单元
    EMS, // 网元管理系统
    SWA, // 独立机盘
    EP4, // 四子卡
    HUP, // HUB口
    POTS, // 语音口
    POWER, // 电源
    FAN, // 风扇
    ETHERNETPORT, // 网络（Ethernet）接口
    PONPORT, // PON口
    VOIPPORT, // VOIP口
    CATVPORT, // CATV口
    CABLEPORT, // CABLE口
    RFPORT, // RF口
    HFC,
    CLT,
    CBAT,
    CNU,
    CLTPORT,
    CBATPORT,
    CNUPORT,
    CATV,
    CMTS,
    CMC,
    CM,
    CMTSPORT,
    NSIPORT,
    CMPORT,
    INTFACE,
    UPSTREAM,
    DOWNSTREAM
}
