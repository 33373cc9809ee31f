/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Null;
import org.snmp4j.smi.Variable;

/**
 * NULL; also what comes back for noSuchObject, noSuchInstance and endOfMibView. It has no
 * octets: toBytes() gives null.
 */
public class SnmpNull extends SnmpVar {

	public byte getType() {
		return 5;
	}

	public Object getVarObject() {
		return null;
	}

	public byte[] toBytes() {
		return null;
	}

	public Variable toVariable() {
		return new Null();
	}

	public String toString() {
		return "NULL";
	}
}
