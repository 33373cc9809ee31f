/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

/** An object identifier with its value. */
public class SnmpVarBind {

	private final SnmpOID oid;
	private final SnmpVar variable;

	public SnmpVarBind(SnmpOID oid, SnmpVar variable) {
		this.oid = oid;
		this.variable = variable;
	}

	public SnmpOID getObjectID() {
		return oid;
	}

	public SnmpVar getVariable() {
		return variable;
	}

	public String toString() {
		return oid + ": " + variable;
	}
}
