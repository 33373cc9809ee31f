/*
 * Maps SSID authentication modes to codes 1 to 9, from openS through wpapsk_wpa2psk, and turns a
 * code back into a mode through getEnumName.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SsidAuthMode implements EnumValue {

    openS(1), shared(2), wepauto(3), wpapsk(4), wpa(5), wpa2psk(6), wpa2(7), wpa_wpa2(8), wpapsk_wpa2psk(9);

    private int value;

    SsidAuthMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Tests the code against each constant in declaration order. Any value that matches none of
     * codes 1 to 8 reaches the final else and yields wpapsk_wpa2psk, so 0 or 42 return that mode
     * rather than null.
     */
    public static SsidAuthMode getEnumName(int value) {
        if (value == SsidAuthMode.openS.value) {
            return SsidAuthMode.openS;
        } else if (value == SsidAuthMode.shared.value) {
            return SsidAuthMode.shared;
        } else if (value == SsidAuthMode.wepauto.value) {
            return SsidAuthMode.wepauto;
        } else if (value == SsidAuthMode.wpapsk.value) {
            return SsidAuthMode.wpapsk;
        } else if (value == SsidAuthMode.wpa.value) {
            return SsidAuthMode.wpa;
        } else if (value == SsidAuthMode.wpa2psk.value) {
            return SsidAuthMode.wpa2psk;
        } else if (value == SsidAuthMode.wpa2.value) {
            return SsidAuthMode.wpa2;
        } else if (value == SsidAuthMode.wpa_wpa2.value) {
            return SsidAuthMode.wpa_wpa2;
        } else {
            return SsidAuthMode.wpapsk_wpa2psk;
        }
    }
}
