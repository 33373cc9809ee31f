/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Variable;

/** INTEGER (Integer32). */
public class SnmpInt extends SnmpVar {

	private final int value;

	public SnmpInt(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}

	public byte getType() {
		return 2;
	}

	public Object getVarObject() {
		return Integer.valueOf(value);
	}

	public byte[] toBytes() {
		return bigEndian(value, 4);
	}

	public Variable toVariable() {
		return new Integer32(value);
	}

	public String toString() {
		return String.valueOf(value);
	}
}
