/*
 * Starts a device agent on one address from a seed file and adds the device to the server through
 * OltStandIn. The tests then use the same MIB to read what the SBI wrote and to change what the
 * device reports. sendVsTrap sends the device's result trap, and receiveSessionMessages reads the
 * server's queue for the test session while a call runs. The constructor only loads the MIB: start
 * runs the agent and adds the NE, and stop removes the NE and stops the agent.
 */
package com.dradetia.lorvero.cm.upgrade;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.sbi.cm.OltStandIn;

import java.io.File;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The devices the upgrade tests work on: a device stand-in per seed at its own address (the NE's
 * default SNMP port 161), the SBI and the server, and the device added as the client adds an OLT
 * (INetworkFacade.addOlt). The test reads and changes the stand-in's objects as the device holds
 * and changes them, and sends the device's result traps.
 */
final class UpgradeStack {

	/** The address of this machine, where the server's file server runs, as the devices reach it. */
	static final String SERVER_IP = "127.0.0.1";

	private final String ip;
	/**
	 * The agent answers from this same MIB, so get and set here see and change what the SBI reads
	 * and writes over SNMP.
	 */
	private final DeviceMib mib;
	private DeviceAgent agent;

	UpgradeStack(String ip, String seed) throws Exception {
		this.ip = ip;
		this.mib = DeviceMib.load(new File("../stubs/device/" + seed));
	}

	/** Starts the device, the SBI and the server, adds the device, and gives its NE. */
	EqNaming start() throws Exception {
		agent = new DeviceAgent(ip, 161, mib);
		agent.start();
		return OltStandIn.add(ip).getDeviceName();
	}

	/** Removes the device from the server (as the client does) and stops it. */
	void stop() throws Exception {
		OltStandIn.remove(ip);
		agent.stop();
	}

	/** The object the device holds (null when it holds none). */
	Variable get(String oid) {
		return mib.get(new OID(oid));
	}

	/** Changes an object as the device changes it. */
	void set(String oid, Variable value) {
		mib.put(new OID(oid), value);
	}

	/** A V1600 event trap from the device itself, its event object .13.5.N (e.g. 42 upgrade success, code vs000039). */
	void sendVsTrap(int event, String text) throws Exception {
		String trap = "1.3.6.1.4.1.37950.1.1.5.10.13";
		// Bound to the device's own address with port 0, so the trap comes from the device's
		// address and the system picks the port.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(ip + "/0")));
		try {
			PDU pdu = new PDU();
			pdu.setType(PDU.NOTIFICATION);
			// Bindings in trap order: uptime and trap OID first, then the device's event objects,
			// with the event object naming .5.N and the text last.
			pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(100)));
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(trap + ".6")));
			pdu.add(new VariableBinding(new OID(trap + ".2.1.0"), new Integer32(0)));
			pdu.add(new VariableBinding(new OID(trap + ".2.3.0"), new Integer32(0)));
			pdu.add(new VariableBinding(new OID(trap + ".2.5.0"), new OID(trap + ".5." + event)));
			pdu.add(new VariableBinding(new OID(trap + ".2.6.0"), new Integer32(1)));
			pdu.add(new VariableBinding(new OID(trap + ".2.10.0"), new OctetString(text)));
			// Sent to port 162 on this machine as SNMP v2c with community "public".
			CommunityTarget target = new CommunityTarget(new UdpAddress(SERVER_IP + "/162"), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			snmp.send(pdu, target);
		} finally {
			snmp.close();
		}
	}

	/**
	 * Receives what the server sends the client of the tests' session (its queue, "address-session"),
	 * as the client's queue listener does, until the handler gives true or a minute passes without a
	 * message.
	 */
	static void receiveSessionMessages(Runnable start, MessageHandler handler) throws Exception {
		InitialContext jndi = TestServer.jndi();
		QueueConnection connection = ((QueueConnectionFactory) jndi.lookup("qcf")).createQueueConnection();
		try {
			QueueSession session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			// The queue is named after this machine's address, a dash and the root session id, as
			// EquipmentJobsTest also looks it up.
			QueueReceiver receiver = session.createReceiver((Queue) jndi.lookup(SERVER_IP + "-" + TestServer.rootSession()));
			// Delivery starts before start runs, so the receiver is already in place when the call
			// makes the server send.
			connection.start();
			start.run();
			while (true) {
				// Each wait lasts at most a minute; a longer gap ends the loop with an
				// AssertionError.
				Message message = receiver.receive(60000);
				if (message == null) {
					throw new AssertionError("no message from the server");
				}
				if (handler.handle(((ObjectMessage) message).getObject())) {
					return;
				}
			}
		} finally {
			// Closing the connection also closes its session and receiver, whether the handler
			// said true or something failed.
			connection.close();
		}
	}

	interface MessageHandler {
		/** True when no more messages are wanted. */
		boolean handle(Object message) throws Exception;
	}
}
