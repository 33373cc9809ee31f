/*
 * Shared fixture for the fault management tests. start brings up, once per JVM, a device agent
 * answering SNMP on DEVICE_IP port 161, then the SBI and the server. It adds that device as an OLT
 * and caches its NE naming in the static ne. sendVsTrap sends v2c notifications from the device's
 * address to port 162 on the loopback, currentAlarms queries the server for that NE's alarms, and
 * await polls any condition. currentAlarms reads ne, so start must have run first.
 */
package com.dradetia.lorvero.fm;

import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The stack the fault management tests run on, once per test JVM: the SBI, the server, and a
 * V1600D4 device stand-in at its own address that is added to the server as the client adds an
 * OLT (INetworkFacade.addOlt), so that the SBI knows its traps. Traps are sent with SNMP4J from
 * the device's address to the SBI's trap port, as the device sends them.
 */
public final class FmStack {

	/**
	 * The SBI knows a trap's NE by its sender, so every trap sendVsTrap sends leaves from this
	 * address.
	 */
	public static final String DEVICE_IP = "127.0.0.31";

	/** The V1600 trap objects (GetAlarmEventImpl_V1600D4). */
	public static final String VS_TRAP = "1.3.6.1.4.1.37950.1.1.5.10.13";

	/**
	 * Set once by start under the class lock; null means nothing has been started in this JVM.
	 */
	private static EqNaming ne;

	private FmStack() {
	}

	/** Starts what is not running yet and gives the device's NE. */
	public static synchronized EqNaming start() throws Exception {
		// Later callers, such as other test classes in the same JVM, get the cached NE without
		// starting anything twice.
		if (ne != null) {
			return ne;
		}
		// The agent starts first so the device already answers when olt adds and reads it below.
		new DeviceAgent(DEVICE_IP, 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt"))).start();
		TestSbi.start();
		TestServer.start();
		// The add below goes through the server to the SBI, so it waits until the SBI reports
		// ready.
		TestSbi.awaitReady();
		ne = olt(DEVICE_IP).getDeviceName();
		return ne;
	}

	/** The V1600D4 OLT at that address (a device stand-in answers there), added as the client adds it unless it is there. */
	public static Olt olt(String ip) throws Exception {
		// The existence check keeps a second call, or an NE the database already holds, from being
		// added twice.
		if (!TestServer.facade(EqmFacade.class).isNetworkElementExisted(ip)) {
			SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(ip, "public", "private");
			login.setUsername("root");
			// The OLT is placed under the root container of the domain topology tree, as the
			// client does.
			String domain = TestServer.facade(TopoFacade.class).getDomainTopoTree(null).getContainer().getElementKey();
			TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, domain);
		}
		// The NE is looked up by IP address whether or not it was just added; null comes back when
		// none matches.
		for (NetworkElement olt : TestServer.facade(EqmFacade.class).getNetworkElements(Olt.class)) {
			if (ip.equals(olt.getIpAddress())) {
				return (Olt) olt;
			}
		}
		return null;
	}

	/** A V1600 alarm trap: alarm number N (code vs0000NN) on a PON port, raised or cleared. */
	public static void sendVsTrap(int alarm, int port, boolean raise, String text) throws Exception {
		// Binding the local UDP socket to DEVICE_IP with port 0 (any free port) gives the trap the
		// device's source address.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(DEVICE_IP + "/0")));
		try {
			PDU pdu = new PDU();
			pdu.setType(PDU.NOTIFICATION);
			pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(100)));
			// The bindings follow VS_TRAP: .2.1.0 carries the port, .2.5.0 the alarm OID
			// VS_TRAP.5.N, .2.6.0 1 to raise or 0 to clear, and .2.10.0 the text. For example,
			// sendVsTrap(2, 3, true, ...) gives VS_TRAP.5.2, port 3 and flag 1, which the server
			// stores under code vs000002.
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(VS_TRAP + ".6")));
			pdu.add(new VariableBinding(new OID(VS_TRAP + ".2.1.0"), new Integer32(port)));
			pdu.add(new VariableBinding(new OID(VS_TRAP + ".2.3.0"), new Integer32(0)));
			pdu.add(new VariableBinding(new OID(VS_TRAP + ".2.5.0"), new OID(VS_TRAP + ".5." + alarm)));
			pdu.add(new VariableBinding(new OID(VS_TRAP + ".2.6.0"), new Integer32(raise ? 1 : 0)));
			pdu.add(new VariableBinding(new OID(VS_TRAP + ".2.10.0"), new OctetString(text)));
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/162"), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			// A notification gets no response, so delivery is never confirmed here; callers poll
			// the server with await.
			snmp.send(pdu, target);
		} finally {
			// Closing in finally frees the UDP socket even when building or sending the PDU
			// throws.
			snmp.close();
		}
	}

	/** The current alarms of the NE with that alarm code, as the client queries them. */
	public static List<CurrentAlarm> currentAlarms(String alarmCode) {
		AlarmQueryCondition condition = new AlarmQueryCondition();
		// The query is by NE name with children included, so alarms raised on the NE's ports match
		// too.
		condition.setSources(Arrays.asList(ne.getName()));
		condition.setContainChildren(true);
		condition.setAlarmCodes(Arrays.asList(alarmCode));
		List<CurrentAlarm> alarms = TestServer.facade(FmFacade.class).getCurrentAlarms(condition).getList();
		// A null list becomes an empty one, so callers can call isEmpty or get(0) directly.
		return alarms == null ? new ArrayList<CurrentAlarm>() : alarms;
	}

	/** Waits up to 30 s for the condition to give a value other than null or false (the upgrade tests wait with it too). */
	public static <T> T await(Callable<T> condition) throws Exception {
		// The condition is always called at least once. One that never holds is tried about 100
		// times (30000 ms / 300 ms, plus the time the calls take) before the AssertionError fails
		// the test.
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			T value = condition.call();
			// Boolean.FALSE counts as not yet, so Callable<Boolean> conditions can return a plain
			// comparison; TRUE or any other non-null value ends the wait.
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			// The deadline is checked after the call, so a value that arrives at the last moment
			// is still returned.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(300);
		}
	}
}
