/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

/** OBJECT IDENTIFIER, as a name or as a value. It prints with a leading dot: .1.3.6.1... */
public class SnmpOID extends SnmpVar {

	private final int[] value;

	/** The dotted form, with or without the leading dot. */
	public SnmpOID(String oid) {
		this(new OID(oid.trim().startsWith(".") ? oid.trim().substring(1) : oid.trim()).getValue());
	}

	public SnmpOID(int[] value) {
		this.value = value.clone();
	}

	public byte getType() {
		return 6;
	}

	public Object getVarObject() {
		return toString();
	}

	/** Each sub-identifier as four big-endian bytes. */
	public byte[] toBytes() {
		byte[] b = new byte[value.length * 4];
		for (int i = 0; i < value.length; i++) {
			System.arraycopy(bigEndian(value[i], 4), 0, b, i * 4, 4);
		}
		return b;
	}

	public Variable toVariable() {
		return new OID(value);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int v : value) {
			sb.append('.').append(v & 0xFFFFFFFFL);
		}
		return sb.toString();
	}
}
