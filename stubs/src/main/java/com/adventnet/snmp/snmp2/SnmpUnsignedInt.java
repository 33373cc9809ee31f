/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

/** Unsigned32; the base of the other 32-bit unsigned types (Gauge32, Counter32, TimeTicks). */
public class SnmpUnsignedInt extends SnmpVar {

	protected final long value;

	public SnmpUnsignedInt(long value) {
		this.value = value & 0xFFFFFFFFL;
	}

	public long longValue() {
		return value;
	}

	public byte getType() {
		return 0x42;
	}

	public Object getVarObject() {
		return Long.valueOf(value);
	}

	public byte[] toBytes() {
		return bigEndian(value, 4);
	}

	public Variable toVariable() {
		return new UnsignedInteger32(value);
	}

	public String toString() {
		return String.valueOf(value);
	}
}
