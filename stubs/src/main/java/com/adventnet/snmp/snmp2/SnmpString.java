/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

/** OCTET STRING. Text goes to and from octets in the platform's default charset. */
public class SnmpString extends SnmpVar {

	private final byte[] value;

	public SnmpString(String value) {
		this.value = value.getBytes();
	}

	public SnmpString(byte[] value) {
		this.value = value.clone();
	}

	public byte getType() {
		return 4;
	}

	public Object getVarObject() {
		return toString();
	}

	public byte[] toBytes() {
		return value.clone();
	}

	public Variable toVariable() {
		return new OctetString(value);
	}

	public String toString() {
		return new String(value);
	}
}
