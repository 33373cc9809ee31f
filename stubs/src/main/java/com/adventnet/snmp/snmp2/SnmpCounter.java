/*
 * Stand-in for the SNMP library (package com.adventnet.snmp.snmp2): the value type that a received
 * Counter32 value becomes; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Variable;

/** Counter32; printed as a plain number. */
public class SnmpCounter extends SnmpUnsignedInt {

	public SnmpCounter(long value) {
		super(value);
	}

	public byte getType() {
		return 0x41;
	}

	public Variable toVariable() {
		return new Counter32(value);
	}
}
