/*
 * Address types with codes 1 to 4, plus dns with code 16.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ServIpTypeS implements EnumValue {
    ipv4(1),ipv6(2),ipv4z(3),ipv6z(4),
    dns(16);

    private int value;

    ServIpTypeS(int value){
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
    /**
     * Checks the four IP codes in turn and returns dns for every other value, so 16, 0 and 99 all
     * map to dns, and the result is never null.
     */
    public static ServIpTypeS getEnumName(int value){
        if(value==ipv4.value){
            return ipv4;
        }else
        if(value==ipv6.value){
            return ipv6;
        }else
        if(value==ipv4z.value){
            return ipv4z;
        }else
        if(value==ipv6z.value){
            return ipv6z;
        }else{
            return dns;
        }
    }
}
