/*
 * Gives the device tests an OLT to work on. start() runs a DeviceAgent for the V1600D4 MIB file at
 * IP, port 161, once per JVM. add() then brings up the SBI and the server and registers the OLT
 * through INetworkFacade.addOlt, after remove() has cleared any OLT an earlier run left at that
 * address. find() locates the stored NE by its login address, and remove() waits through
 * awaitSyncEnd for running syncs before it calls deleteOlt. get() reads one object straight from
 * the agent over SNMP, so tests can check what the server wrote on the device.
 */
package com.dradetia.lorvero.sbi.cm;

import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The OLTs the device tests work on: a device stand-in at the test's own address (the NE's default
 * SNMP port 161), the SBI and the server, and the OLT added as the client adds it
 * (INetworkFacade.addOlt; one an earlier run left is removed first), and removed as the client
 * removes it. start() gives the V1600D4 OLT at 127.0.0.71 that the configuration tests share, once
 * per test JVM; get() reads an object of it as snmpget does.
 */
public final class OltStandIn {

	static final String IP = "127.0.0.71";

	/** S: the OLT part of the V1600 MIB. */
	static final String S = ".1.3.6.1.4.1.37950.1.1.5.10";

	/**
	 * Cached by start(). Once it is non-null the agent runs and the OLT is added, so every later
	 * caller in the same JVM shares that one OLT and whatever state earlier tests left on it.
	 */
	private static EqNaming ne;

	private OltStandIn() {
	}

	static synchronized EqNaming start() throws Exception {
		if (ne != null) {
			return ne;
		}
		// The MIB file path resolves against the parent of the working directory, so the tests
		// must run from a directory next to stubs.
		new DeviceAgent(IP, 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt"))).start();
		ne = add(IP).getDeviceName();
		return ne;
	}

	/** Starts the SBI and the server, and adds the OLT whose stand-in answers at that address. */
	public static NetworkElement add(String ip) throws Exception {
		// TestSbi.start() comes first because it may stop and start a server that is already
		// running; awaitReady() then needs the server up, since the server is what initialises the
		// SBI.
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// an OLT left by an earlier run is removed first: added afresh it is connected at once
		remove(ip);
		SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(ip, "public", "private");
		login.setUsername("root");
		// The OLT is added under the root container of the domain topology tree.
		String domain = TestServer.facade(TopoFacade.class).getDomainTopoTree(null).getContainer().getElementKey();
		TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, domain);
		NetworkElement added = find(ip);
		if (added == null) {
			throw new IllegalStateException("the OLT at " + ip + " was not added");
		}
		return added;
	}

	/** Removes the device at that address as the client removes it: later tests' servers do not poll it. */
	public static void remove(String ip) {
		NetworkElement added = find(ip);
		if (added != null) {
			awaitSyncEnd(added.getDeviceName());
			TestServer.facade(INetworkFacade.class).deleteOlt(added);
		}
	}

	/** The device at that address, not an ONU or module node (they hold its address too). */
	public static NetworkElement find(String ip) {
		for (NetworkElement element : TestServer.facade(EqmFacade.class).getNetworkElements(NetworkElement.class)) {
			// Elements without login parameters are skipped, and the first remaining match is
			// returned.
			if (element.getLoginParam() != null && ip.equals(element.getLoginParam().getIpAddress())
					&& !(element instanceof Onu) && !(element instanceof Splitter)) {
				return element;
			}
		}
		return null;
	}

	/** Waits up to two minutes for the NE's syncs to end (a removal is refused meanwhile). */
	public static void awaitSyncEnd(EqNaming ne) {
		long end = System.currentTimeMillis() + 120000;
		// Polls every 500 ms. At the deadline or on an interruption it returns without error, so
		// the caller's removal goes ahead regardless.
		while (!TestServer.facade(SyncFacade.class).getSyncTasks(ne).isEmpty() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The object's value on the stand-in (SNMP GET, community public), as text. */
	static String get(String oid) throws Exception {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			// listen() must come before the get so the transport can receive the response.
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress(InetAddress.getByName(IP), 161),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(3000);
			PDU pdu = new PDU();
			// Strips the leading dot, which S and therefore every get(S + ...) carries, before
			// building the OID.
			pdu.add(new VariableBinding(new OID(oid.startsWith(".") ? oid.substring(1) : oid)));
			PDU response = snmp.get(pdu, target).getResponse();
			Variable value = response.get(0).getVariable();
			// Exception values such as a missing instance become null, which the tests assert for
			// deleted rows.
			return value.isException() ? null : value.toString();
		} finally {
			snmp.close();
		}
	}
}
