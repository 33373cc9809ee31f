/*
 * Stand-in for the SNMP library's interface of the same name (package com.adventnet.snmp.beans):
 * only the members the project calls, written from its callers.
 */
package com.adventnet.snmp.beans;

/** Told of each trap a SnmpTrapReceiver receives. */
public interface TrapListener {

	void receivedTrap(TrapEvent trap);
}
