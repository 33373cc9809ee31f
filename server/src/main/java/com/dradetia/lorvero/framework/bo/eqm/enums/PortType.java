/*
 * Catalogs port kinds, each with a numeric code, a display name and its PortClass, which is null
 * for NONE, UNKNOWN, Cable and COM. Name lookup goes through getPortType. toString returns the
 * display name, so string conversion yields labels such as 10G-X rather than constant names.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

import java.util.ArrayList;
import java.util.List;

public enum PortType implements EnumValue {
    Ethernet_10M(264, "10M", PortClass.ETHERNETPORT),
    /**
     * Shares code 264 with Ethernet_10M, so the code alone cannot tell the two apart.
     */
    Ethernet_100M(264, "100M", PortClass.ETHERNETPORT),
    Ethernet_1000M(253, "1000M", PortClass.ETHERNETPORT),
    Ethernet_10G(242, "10G", PortClass.ETHERNETPORT),
    Ethernet_10G_X(7, "10G-X", PortClass.ETHERNETPORT),
    Pon_ONU(263, "ONU_PON", PortClass.PONPORT),
    Pon_OLT(261, "PON", PortClass.PONPORT),
    Port_FXS(16, "FXS", PortClass.VOIPPORT),
    Port_RF(19, "RF", PortClass.RF),
    Port_NONE(0, "NONE", null),
    Port_UNKNOWN(65535, "UNKNOWN", null),
    Port_CABLE(65537, "Cable", null),
    Port_COM(20, "COM", null),
    Pon_OLT_10G(262, "10GEPON", PortClass.PONPORT),
    Pon_ONU_10G(270,"ONU_10GPON" ,PortClass.PONPORT);


    int value;
    String name;
    PortClass portClass;

    PortType(int value, String name, PortClass portClass) {
        this.value = value;
        this.name = name;
        this.portClass = portClass;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public PortClass getPortClass() {
        return portClass;
    }

    /**
     * Performs a case-sensitive exact match on the display name. An unmatched name gives
     * Port_UNKNOWN, and so does null, since equals(null) is false.
     */
    public static PortType getPortType(String name) {
        for (PortType type : PortType.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return Port_UNKNOWN;
    }
    /**
     * Collects every CardType whose display name equals the argument and returns an empty list
     * when none match.
     */
    public static List<CardType> getCardType(String name){
        List<CardType> cardTypeList = new ArrayList<>();
        for (CardType type : CardType.values()) {
            if (type.getDisplayName().equals(name)) {
                cardTypeList.add(type);
            }
        }
        return cardTypeList;
    }
    @Override
    public String toString() {
        return this.name;
    }
}
