package com.dradetia.lorvero.sbi.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.sbi.cm.OltStandIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * Alarm thresholds of a legacy VISTA1600E OLT through AlarmThresholdFacade: the NE sync after the
 * add reads them from the device (the cm.sync.alarmthreshold scope), a write goes to the device and
 * is stored, and a sync of the scope reads back what the device then holds.
 */
public class LegacyAlarmThresholdTest {

	private static final String IP = "127.0.0.62";

	/**
	 * These are the OIDs of the CPU usage, ONU optical module and uplink port thresholds, each
	 * kept by the agent as one octet string.
	 */
	private static final OID CPU = new OID("1.3.6.1.4.1.37737.89.1.3.2.33.0");
	private static final OID OPTICAL = new OID("1.3.6.1.4.1.37737.89.1.20.2.26.0");
	private static final OID UPLINK = new OID("1.3.6.1.4.1.37737.89.1.2.2.7.0");

	/**
	 * The agent is given this same MIB object, so puts here change what the device answers, and
	 * writes through the facade show up in gets.
	 */
	private static DeviceMib mib;
	private static EqNaming ne;

	@BeforeClass
	public static void start() throws Exception {
		mib = DeviceMib.load(new File("../stubs/device/vista1600e.txt"));
		// The agent serves SNMP on port 161 of its own loopback address, apart from PmStack's
		// device at 127.0.0.61.
		new DeviceAgent(IP, 161, mib).start();
		ne = OltStandIn.add(IP).getDeviceName();
	}

	@AfterClass
	public static void remove() throws Exception {
		OltStandIn.remove(IP);
	}

	@Test
	public void thresholdsReadFromTheDeviceWrittenAndReadBack() throws Exception {
		AlarmThresholdFacade facade = TestServer.facade(AlarmThresholdFacade.class);
		// The sync after the add fills the store in the background. The loop waits until both CPU
		// thresholds are in, and awaitSyncEnd then waits for the rest before anything is compared.
		for (long end = System.currentTimeMillis() + 120000; cpu(facade).size() < 2 && System.currentTimeMillis() < end; Thread.sleep(500)) {
		}
		OltStandIn.awaitSyncEnd(ne);
		assertEquals(Arrays.asList("1 80.0", "6 70.0"), cpu(facade));
		assertEquals(Arrays.asList("6/1 1000", "6/2 2000"), uplinks(facade));
		List<OnuOptmoduleAlarmThreshold> optical = facade.getOnuOpmoduleAlarmThresholds(ne, false);
		assertEquals(1, optical.size());
		// Doubles are compared with a tolerance of 0.001.
		assertEquals(85.0, optical.get(0).getTheLargestTemperatureAlarmThreshold(), 0.001);
		assertEquals(-28.0, optical.get(0).getMinimumRX_opticalPowerVarningThreshold(), 0.001);

		// written: the CPU threshold of slot 1 and the highest ONU module temperature
		List<CPUUsageOverAlarmThreshold> cpus = facade.getCPUUsageOverAlarmThreshold(ne);
		for (CPUUsageOverAlarmThreshold threshold : cpus) {
			// Only slot 1's value changes, but the whole list is written, so slot 6 keeps 70.0.
			if (threshold.getMo().getInstance() == 1) {
				threshold.setValue(75.5f);
			}
		}
		facade.setCPUUsageOverAlarmThresholds(ne, cpus);
		// Only the prefix of the encoded table is compared; the assertion message shows the full
		// value when it fails.
		assertTrue(mib.get(CPU).toString(), mib.get(CPU).toString().startsWith("00:00:00:00:00:02:01:00:02:00:00:1d:7e"));
		optical.get(0).setTheLargestTemperatureAlarmThreshold(80.0);
		facade.setOnuOptmoduleAlarmThresholds(optical);
		assertTrue(mib.get(OPTICAL).toString(), mib.get(OPTICAL).toString().startsWith("00:00:00:00:1f:40:fe:0c"));
		// The store follows the write, so slot 1 reads 75.5 without a sync.
		assertEquals(Arrays.asList("1 75.5", "6 70.0"), cpu(facade));

		// read back: slot 6 changed on the device, then the scope synced as the client's sync does
		byte[] shown = ((OctetString) mib.get(CPU)).getValue();
		// Only bytes 34 and 35 are overwritten. The copy from index 4 puts the value back without
		// its first four bytes.
		shown[34] = 0x19;
		shown[35] = 0x64;
		mib.put(CPU, new OctetString(Arrays.copyOfRange(shown, 4, shown.length)));
		// Only the alarm threshold scope is synced, as the client does, and the test then polls
		// until slot 6 shows 65.0.
		TestServer.facade(SyncFacade.class).sync(ne, "cm.sync.alarmthreshold");
		for (long end = System.currentTimeMillis() + 120000; !cpu(facade).contains("6 65.0")
				&& System.currentTimeMillis() < end; Thread.sleep(500)) {
		}
		assertEquals(Arrays.asList("1 75.5", "6 65.0"), cpu(facade));
		// The optical write of 80.0 outlives the sync, since the device now holds it.
		assertEquals(80.0, facade.getOnuOpmoduleAlarmThresholds(ne, false).get(0).getTheLargestTemperatureAlarmThreshold(), 0.001);

		// an uplink port's threshold: the device takes the one port written
		UpLinkPortAlarmThreshold port = new UpLinkPortAlarmThreshold();
		port.setMo(EqNamingFactory.createPortNaming(ne, 6, 2));
		port.setCrcThresholdValue(3000);
		// The write starts only after the NE's sync has ended.
		OltStandIn.awaitSyncEnd(ne);
		facade.setUpLinkPortAlarmThresholds(Arrays.asList(port));
		// The uplink OID then holds only the one entry written, while port 6/1 keeps 1000 in the
		// store.
		assertEquals("00:01:02:00:00:0b:b8", mib.get(UPLINK).toString());
		assertEquals(Arrays.asList("6/1 1000", "6/2 3000"), uplinks(facade));
	}

	/** Slot/port and CRC threshold of each uplink port threshold stored, by port. */
	private static List<String> uplinks(AlarmThresholdFacade facade) {
		// Slot and port are taken from the naming by EqNamingFactory, and sorting removes any
		// dependence on the facade's order.
		List<String> text = new ArrayList<String>();
		for (UpLinkPortAlarmThreshold threshold : facade.getUpLinkPortAlarmThreshold(ne)) {
			text.add(EqNamingFactory.getSlotNoByNaming(threshold.getMo()) + "/"
					+ EqNamingFactory.getPortNoByNaming(threshold.getMo()) + " " + threshold.getCrcThresholdValue());
		}
		Collections.sort(text);
		return text;
	}

	/** Slot and value of each CPU usage threshold stored, by slot. */
	private static List<String> cpu(AlarmThresholdFacade facade) {
		List<String> text = new ArrayList<String>();
		// getInstance of the naming serves as the slot here, the same value the slot 1 check in
		// the test relies on.
		for (CPUUsageOverAlarmThreshold threshold : facade.getCPUUsageOverAlarmThreshold(ne)) {
			text.add(threshold.getMo().getInstance() + " " + threshold.getValue());
		}
		Collections.sort(text);
		return text;
	}

	/** A VISTA1600E's uplink port above 5 is not kept, and the ports after it are still read. */
	@Test
	public void uplinkPortsAfterOneAboveFiveAreRead() throws Exception {
		AlarmThresholdFacade facade = TestServer.facade(AlarmThresholdFacade.class);
		// The seeded table is saved and replaced only after the NE's sync has ended.
		OltStandIn.awaitSyncEnd(ne);
		OctetString seeded = (OctetString) mib.get(UPLINK);
		// 4 octets, the count, then port 7 (1500), port 1 (1500) and port 2 (2500)
		mib.put(UPLINK, OctetString.fromHexString("00:00:00:00:00:03:07:00:00:05:dc:01:00:00:05:dc:02:00:00:09:c4"));
		// The finally block restores the seeded table and syncs again, so the other test sees the
		// seeded thresholds whichever test runs first.
		try {
			TestServer.facade(SyncFacade.class).sync(ne, "cm.sync.alarmthreshold");
			// Polls until port 2's 2500 is stored. The sync end is then awaited so that the
			// comparison, which must not list port 7, sees the final store.
			for (long end = System.currentTimeMillis() + 120000; !uplinks(facade).contains("6/2 2500")
					&& System.currentTimeMillis() < end; Thread.sleep(500)) {
			}
			OltStandIn.awaitSyncEnd(ne);
			assertEquals(Arrays.asList("6/1 1500", "6/2 2500"), uplinks(facade));
		} finally {
			mib.put(UPLINK, seeded);
			TestServer.facade(SyncFacade.class).sync(ne, "cm.sync.alarmthreshold");
			OltStandIn.awaitSyncEnd(ne);
		}
	}
}
