package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The stack the ONU management tests run on, once per test JVM: the SBI, the server, a V1600D4
 * EPON OLT and a V1600GP4 GPON OLT stand-in (three ONUs each on PON 1) at addresses of their own,
 * added to the server as the client adds an OLT (INetworkFacade.addOlt); the NE sync after the add
 * stores their ONUs, and the tests start once it has ended.
 */
public final class OnuStack {

	public static final String EPON_IP = "127.0.0.41";
	public static final String GPON_IP = "127.0.0.42";

	public static DeviceMib epon;
	public static DeviceMib gpon;
	private static EqNaming eponNe;
	private static EqNaming gponNe;

	private OnuStack() {
	}

	/** Starts what is not running yet. */
	public static synchronized void start() throws Exception {
		if (eponNe != null) {
			return;
		}
		epon = DeviceMib.load(new File("../stubs/device/v1600d4.txt"));
		new DeviceAgent(EPON_IP, 161, epon).start();
		gpon = DeviceMib.load(new File("../stubs/device/v1600gp4.txt"));
		new DeviceAgent(GPON_IP, 161, gpon).start();
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		awaitFirstOltCheck();
		// one after the other: two OLTs added at once may deadlock in the database as the server
		// marks them connected, and the one that loses is not synced
		eponNe = add(EPON_IP);
		awaitOnus(eponNe);
		gponNe = add(GPON_IP);
		awaitOnus(gponNe);
	}

	/**
	 * Waits (at most a minute) for the server's first OLT connection check, 10 s after its start:
	 * it pings the OLTs it has read, and one deleted meanwhile comes back in the SBI under its old
	 * naming, where it takes the traps of the OLT added again at its address.
	 */
	private static void awaitFirstOltCheck() throws InterruptedException {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(500)) {
			for (String line : TestServer.output()) {
				if (line.contains("[NeConnectionStatusCheckJob]") && !line.contains("start...")) {
					return;
				}
			}
		}
	}

	/** Waits for the NE sync after the add to store the OLT's three ONUs and end. */
	private static void awaitOnus(EqNaming olt) throws InterruptedException {
		long end = System.currentTimeMillis() + 90000;
		while (eqm().getOnusByTarget(olt).size() < 3) {
			if (System.currentTimeMillis() > end) {
				assertEquals("ONUs stored by the NE sync of " + olt, 3, eqm().getOnusByTarget(olt).size());
			}
			Thread.sleep(1000);
		}
		// the sync after the add holds the OLT, and jobs on it wait their turn (or fail at once)
		while (sync().getRunningSyncTask(olt) != null) {
			Thread.sleep(500);
		}
	}

	private static SyncFacade sync() {
		return TestServer.facade(SyncFacade.class);
	}

	/** Adds the OLT afresh (one left over from an earlier run would not match the new stand-in). */
	private static EqNaming add(String ip) {
		if (find(ip) != null) {
			TestServer.facade(INetworkFacade.class).deleteOlt(eqm().getNetworkElement(find(ip)));
		}
		SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(ip, "public", "private");
		login.setUsername("root");
		TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, null);
		return find(ip);
	}

	private static EqNaming find(String ip) {
		for (NetworkElement olt : eqm().getNetworkElements(Olt.class)) {
			if (ip.equals(olt.getIpAddress())) {
				return olt.getDeviceName();
			}
		}
		return null;
	}

	public static EqNaming epon() {
		return eponNe;
	}

	public static EqNaming gpon() {
		return gponNe;
	}

	public static EqmFacade eqm() {
		return TestServer.facade(EqmFacade.class);
	}

	/** The value the device holds under the OID (as the device answers a GET), or null. */
	public static Variable get(DeviceMib device, String oid) {
		return device.get(new OID(oid.startsWith(".") ? oid.substring(1) : oid));
	}

	/** Stores the value under the OID, as a row the device lists. */
	public static void put(DeviceMib device, String oid, Variable value) {
		device.put(new OID(oid.startsWith(".") ? oid.substring(1) : oid), value);
	}
}
