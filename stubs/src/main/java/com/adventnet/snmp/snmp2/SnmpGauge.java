/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Variable;

/** Gauge32; printed as a plain number. */
public class SnmpGauge extends SnmpUnsignedInt {

	public SnmpGauge(long value) {
		super(value);
	}

	public byte getType() {
		return 0x42;
	}

	public Variable toVariable() {
		return new Gauge32(value);
	}
}
