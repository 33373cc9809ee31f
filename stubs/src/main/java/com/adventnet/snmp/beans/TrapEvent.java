/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.beans):
 * only the members the project calls, written from its callers.
 */
package com.adventnet.snmp.beans;

import java.util.EventObject;

import com.adventnet.snmp.snmp2.SnmpPDU;

/** One received trap. */
public class TrapEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient SnmpPDU trapPDU;

	public TrapEvent(Object source, SnmpPDU trapPDU) {
		super(source);
		this.trapPDU = trapPDU;
	}

	public SnmpPDU getTrapPDU() {
		return trapPDU;
	}
}
