/*
 * Stand-in for the SNMP library's trap receiver bean of the same name (package
 * com.adventnet.snmp.beans): v1 and v2c traps on a UDP port, received by SNMP4J.
 */
package com.adventnet.snmp.beans;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

/**
 * Listens on all addresses of this host, on the port given to setPortWithExceptionMsg, and hands
 * each trap to the listeners as a SnmpPDU that holds its variable bindings and its source
 * address. Traps of any community are taken.
 */
public class SnmpTrapReceiver {

	private final List<TrapListener> listeners = new CopyOnWriteArrayList<TrapListener>();
	private Snmp snmp;

	/** The stand-in checks no community: every trap is passed on, as the project asks with false. */
	public void setTrapAuthEnable(boolean enable) {
	}

	public void addTrapListener(TrapListener listener) {
		listeners.add(listener);
	}

	/** Starts listening on the port (after stopping any earlier listening). */
	public synchronized void setPortWithExceptionMsg(int port) throws SnmpException {
		stop();
		try {
			Snmp s = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/" + port)));
			s.addCommandResponder(new CommandResponder() {
				public void processPdu(CommandResponderEvent event) {
					received(event);
				}
			});
			s.listen();
			snmp = s;
		} catch (IOException e) {
			throw new SnmpException("cannot receive traps on port " + port + ": " + e.getMessage());
		}
	}

	public synchronized void stop() {
		if (snmp != null) {
			try {
				snmp.close();
			} catch (IOException e) {
				// the socket is gone either way
			}
			snmp = null;
		}
	}

	private void received(CommandResponderEvent event) {
		PDU in = event.getPDU();
		if (in == null || (in.getType() != PDU.TRAP && in.getType() != PDU.V1TRAP)) {
			return;
		}
		SnmpPDU pdu = new SnmpPDU();
		UDPProtocolOptions options = new UDPProtocolOptions();
		options.setRemoteHost(((IpAddress) event.getPeerAddress()).getInetAddress().getHostAddress());
		pdu.setProtocolOptions(options);
		for (VariableBinding vb : in.getVariableBindings()) {
			pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(vb.getOid().getValue()), SnmpVar.fromVariable(vb.getVariable())));
		}
		event.setProcessed(true);
		TrapEvent trap = new TrapEvent(this, pdu);
		for (TrapListener listener : listeners) {
			listener.receivedTrap(trap);
		}
	}
}
