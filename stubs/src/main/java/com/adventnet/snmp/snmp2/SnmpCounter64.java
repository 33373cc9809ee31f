/*
 * Stand-in for the SNMP library (package com.adventnet.snmp.snmp2): the value type that a received
 * Counter64 value becomes; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Variable;

/** Counter64: eight big-endian bytes, printed unsigned. */
public class SnmpCounter64 extends SnmpVar {

	private final long value;

	public SnmpCounter64(long value) {
		this.value = value;
	}

	public byte getType() {
		return 0x46;
	}

	public Object getVarObject() {
		return Long.valueOf(value);
	}

	public byte[] toBytes() {
		return bigEndian(value, 8);
	}

	public Variable toVariable() {
		return new Counter64(value);
	}

	public String toString() {
		return Long.toUnsignedString(value);
	}
}
