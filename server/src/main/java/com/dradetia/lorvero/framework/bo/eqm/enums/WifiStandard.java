/*
 * Maps 802.11 standard variants to codes 0 to 10, and converts a code back to its variant through
 * getEnable.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum WifiStandard implements EnumValue {
    s80211b(0),s80211g(1),s80211bg(2),s80211n(3),s80211bgn(4),s80211ac(5),
    s80211acA(6),s80211acN(7),s80211acAN(8),s80211acNAC(9),s80211acANAC(10);

    private int value;
    
    private WifiStandard(int value) {
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return this.value;
    }
    
    public static WifiStandard  getEnable(int value) {
        // Linear scan over values(); an unlisted code such as 11 or -1 falls back to s80211b
        // rather than null.
        for(WifiStandard info : WifiStandard.values()){
            if(value == info.getValue()) return info;
        }
        
        return WifiStandard.s80211b;
      }

}
