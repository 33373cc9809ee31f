/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import java.util.Vector;

/** A received PDU (a trap): its variable bindings and where it came from. */
public class SnmpPDU {

	private final Vector<SnmpVarBind> variables = new Vector<SnmpVarBind>();
	private UDPProtocolOptions protocolOptions;

	public Vector<SnmpVarBind> getVariableBindings() {
		return variables;
	}

	public void addVariableBinding(SnmpVarBind varBind) {
		variables.add(varBind);
	}

	public UDPProtocolOptions getProtocolOptions() {
		return protocolOptions;
	}

	public void setProtocolOptions(UDPProtocolOptions protocolOptions) {
		this.protocolOptions = protocolOptions;
	}
}
