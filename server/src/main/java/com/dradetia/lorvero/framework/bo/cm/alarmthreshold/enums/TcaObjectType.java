/*
 * Lists object types, each with a fixed integer code, and resolves one either from an exact
 * constant name or from an equipment object and its network element. Both lookups return null
 * instead of throwing when nothing matches.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;

public enum TcaObjectType implements EnumValue{
	PON_1G(0x0105),
	GE(0x00fd),//GE_ETHERNET
	GE_10(0x00f2),//10GE_ETHERNET
	ONU_PON(0x0107),
	ONU_GE(0x02bb),//ONU_GE_ETHERNET
	ONU_FE(0x0108),//ONU_FE_ETHERNET
	Any(0xffff),
	PON_10G(0x0106),//PON_10G_PON
	EP8(0x0109),
	XP4A(0x010a),
	XP4B(0x010b),
    ONU_PON_10G(0x010e);
	
	private int value;

	private TcaObjectType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * Scans every constant and compares name() exactly, so matching is case-sensitive. Unlike
	 * valueOf, it returns null for an unknown or null name: "GE" gives GE, while "ge" gives null.
	 */
	public static TcaObjectType getTcaObjectType(final String name) {
		for (TcaObjectType tcaObjectType : TcaObjectType.values()) {
			if (tcaObjectType.name().equals(name)) {
				return tcaObjectType;
			}
		}
		return null;
	}
	
	/**
	 * A Port is checked before an Onu, so a Port is always classified by its port type, and ne
	 * then decides which family of types applies.
	 */
	public static TcaObjectType getTcaObjectTypeByPortType(final NetworkElement ne, final EqBo eqBo) {
		if (eqBo instanceof Port) {
			Port port = (Port)eqBo;
			PortType portType = port.getPortType();
			// On an Onu only 1000M and 100M Ethernet map. A 10G Ethernet port on an Onu returns
			// null even though GE_10 exists.
			if (ne instanceof Onu) {
                if (portType == PortType.Ethernet_1000M)
                    return ONU_GE;
                else if (portType == PortType.Ethernet_100M)
                    return ONU_FE;
                else return null;
			} else {
                // Here the ne is not an Onu, so Pon_ONU_10G can reach ONU_PON_10G only on this
                // branch.
                if (portType == PortType.Ethernet_1000M)
                    return GE;
                else if (portType == PortType.Ethernet_10G)
                    return GE_10;
                else if (portType == PortType.Pon_OLT)
                    return PON_1G;
                else if (portType == PortType.Pon_OLT_10G)
                    return PON_10G;
                else if (portType == PortType.Pon_ONU_10G)
                    return ONU_PON_10G;
                else return null;
			}
		} else if (eqBo instanceof Onu) {
			// An Onu passed as the equipment object maps to ONU_PON whatever ne is.
			return ONU_PON;
        } else {
            // Any other equipment object yields null, so callers must handle an unmapped result.
            return null;
        }
	}
}
