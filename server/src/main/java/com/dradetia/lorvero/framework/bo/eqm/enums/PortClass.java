/*
 * Ties each port category to the Port subclass that models it; CABLE and RF map to null.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;

public enum PortClass {
    PONPORT(PonPort.class),
    ETHERNETPORT(EthernetPort.class),
    VOIPPORT(VoipPort.class),
    CABLE(null),
    RF(null);

    Class<? extends Port> boClazz;

    PortClass(Class<? extends Port> boClazz) {
        this.boClazz = boClazz;
    }

    public Class<? extends Port> getBoClazz() {
        return boClazz;
    }

    /**
     * Returns the same class as getBoClazz.
     */
    public Class<? extends Port> getValue() {
        return boClazz;
    }

    /**
     * Uses exact class equality, so a subclass of PonPort matches nothing. A port's class is never
     * null, so CABLE and RF are never returned, and a null port throws NullPointerException.
     */
    public static PortClass getPortClass(Port port){
        for (PortClass pc : PortClass.values()) {
            if(port.getClass() == pc.getValue()){
                return pc;
            }
        }
        return null;
    }
}
