/*
 * Stand-in for the SNMP library (package com.adventnet.snmp.snmp2): the value type that a received
 * TimeTicks value becomes; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/** TimeTicks (hundredths of a second); printed as a plain number. */
public class SnmpTimeticks extends SnmpUnsignedInt {

	public SnmpTimeticks(long value) {
		super(value);
	}

	public byte getType() {
		return 0x43;
	}

	public Variable toVariable() {
		return new TimeTicks(value);
	}
}
