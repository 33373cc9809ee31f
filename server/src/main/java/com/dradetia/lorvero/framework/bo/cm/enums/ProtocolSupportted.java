/*
 * Codes the supported signalling protocols as 0 for H248 and 1 for SIP; getProtocolSupportted
 * scans the constants and gives null for any other code, such as 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ProtocolSupportted implements EnumValue{
    
    H248(0), SIP(1);
    
    private int value;
    
    ProtocolSupportted(int v){
        value = v;
    }
    
    public static ProtocolSupportted getProtocolSupportted(int v){
        for(ProtocolSupportted p: ProtocolSupportted.values()){
            if(p.getValue() == v){
                return p;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
