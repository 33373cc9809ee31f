/*
 * Holds EtherType identifiers written in hex, such as 0x0800 for IP and 0x86DD for IPV6, and
 * getProtocolType maps an identifier back to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ProtocolType implements EnumValue{

    IP(0x0800),//ip
    ARP(0x0806),//ARP
    RARP(0x8035),//RARP
    SNMP(0x814C),//SNMP
    IPV6(0x86DD),//IPV6
    PPP(0x880B),//PPP
    PPPOE_discovery_stage(0x8863), //PPPOE Discovery Stage
    PPPOE_session_phase(0x8864);//PPPOE Session Phase
    
    private int value;
    
    ProtocolType(int value){
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Compares the whole int, so 2048, which is 0x0800, returns IP; a value not listed returns
     * null.
     */
    public static ProtocolType getProtocolType(int value){
        for(ProtocolType type:ProtocolType.values()){
            if(value == type.getValue()){
                return type;
            }
        }
        return null;
    }
}
