/*
 * Adds three Photon devices to a running server and checks that their facades read and write the
 * agents' MIBs. They are a PTF3004 OLT at .82, a PTA5102Y EDFA at .83 and a PTP3001H platform at
 * .84, each a DeviceAgent on port 161 loaded from a MIB file. start() first clears whatever an
 * earlier run left, then adds each device with the add dialog's device kind, and remove() runs
 * again after the class. Tests find the NEs by address through OltStandIn.find. They check writes
 * directly on the in-process DeviceMib rather than over SNMP. The ONU and module tests poll for up
 * to 90 s, since those nodes appear only after the sync that follows the add.
 */
package com.dradetia.lorvero.sbi.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAPumpInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.photon.edfa.IPhotonEdfaFacade;
import com.dradetia.lorvero.interfaces.client.photon.olt.IPhotonOltFacade;
import com.dradetia.lorvero.interfaces.client.photon.onu.IPhotonOnuFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * A Photon PTF3004 OLT and a PTA5102Y EDFA added as the client adds them (the add dialog's device
 * kind OLT or EDFA): the OLT's MAC aging time (system configuration screen) through
 * IPhotonOltFacade, the OLT's ONUs (stored by the sync after the add) and an ONU's bandwidth (the
 * ONU configuration's SLA page) through IPhotonOnuFacade, the EDFA's SNMP screen (network port
 * address, agent, trap receivers) through IPhotonEdfaFacade, each read from and written to the device.
 */
public class PhotonDevicesTest {

	private static final String OLT = "127.0.0.82";
	private static final String EDFA = "127.0.0.83";
	private static final String PLATFORM = "127.0.0.84";

	/**
	 * Kept so the tests can read the agents' objects directly.
	 */
	private static DeviceMib oltMib;
	private static DeviceMib edfaMib;
	private static DeviceMib platformMib;

	@BeforeClass
	public static void start() throws Exception {
		oltMib = DeviceMib.load(new File("../stubs/device/ptf3004.txt"));
		edfaMib = DeviceMib.load(new File("../stubs/device/pta5102y.txt"));
		new DeviceAgent(OLT, 161, oltMib).start();
		new DeviceAgent(EDFA, 161, edfaMib).start();
		platformMib = DeviceMib.load(new File("../stubs/device/ptp3001h.txt"));
		// All agents answer before any add is sent.
		new DeviceAgent(PLATFORM, 161, platformMib).start();
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// Removing first drops devices an earlier run left at these addresses, so each add
		// registers a fresh NE.
		remove();
		add(OLT, 1);
		add(EDFA, 0);
		// The platform is added with kind 0, like the EDFA.
		add(PLATFORM, 0);
	}

	/** The devices are removed as the client removes them: later tests' servers do not poll them. */
	@AfterClass
	public static void remove() {
		for (String ip : new String[] { OLT, EDFA, PLATFORM }) {
			OltStandIn.remove(ip);
		}
	}

	/** kind: the add dialog's device kind, 0 EDFA, 1 OLT. */
	private static void add(String ip, int kind) {
		SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(ip, "public", "private");
		login.setUsername("root");
		login.setOtherDevice(kind);
		String domain = TestServer.facade(TopoFacade.class).getDomainTopoTree(null).getContainer().getElementKey();
		// Unlike OltStandIn.add, nothing here checks that the add took; the tests' find and
		// assertNotNull do that.
		TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, domain);
	}

	@Test
	public void oltAgingTimeReadAndWritten() {
		NetworkElement olt = OltStandIn.find(OLT);
		assertNotNull(olt);
		assertEquals(DeviceType.PTF3004, olt.getDeviceType());
		EqNaming ne = olt.getDeviceName();
		IPhotonOltFacade facade = TestServer.facade(IPhotonOltFacade.class);
		OltAgingTimeInformation aging = facade.getAgingTime(ne, true);
		// 300 is the aging time expected from the loaded OLT MIB before any write.
		assertEquals(300, aging.getAgingTime());

		aging.setAgingTime(600);
		facade.setAgingTime(ne, aging);
		// Checked on oltMib itself, the object the agent answers from.
		assertEquals("600", oltMib.get(new OID("1.3.6.1.4.1.12170.2.3.2.4.1.1.2.1")).toString());
		assertEquals(600, facade.getAgingTime(ne, true).getAgingTime());
	}

	@Test
	public void onusAndOnuBandwidth() throws Exception {
		EqNaming ne = OltStandIn.find(OLT).getDeviceName();
		List<String> onus = new ArrayList<String>();
		// Polls each second for up to 90 s until two ONUs are stored. The list is rebuilt on every
		// pass and sorted, so the check does not depend on the order the facade returns.
		for (long end = System.currentTimeMillis() + 90000; onus.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(1000)) {
			onus.clear();
			for (Onu onu : TestServer.facade(EqmFacade.class).getOnusByTarget(ne)) {
				// Each ONU becomes its uplink port instance/auth number, then its MAC and ONU
				// index; for example, the first expected line is 1/1 00-0A-5A-10-01-01 65793.
				onus.add(onu.getUpLinkPort().getInstance() + "/" + onu.getAuthNo() + " " + onu.getMacAddress() + " " + onu.getOnuIndex());
			}
			Collections.sort(onus);
		}
		assertEquals(Arrays.asList("1/1 00-0A-5A-10-01-01 65793", "1/2 00-0A-5A-10-01-02 65794"), onus);

		// as the ONU configuration window asks: the OLT and the ONU's device index
		IPhotonOnuFacade facade = TestServer.facade(IPhotonOnuFacade.class);
		PhotonONUSLA sla = facade.getOnuSla(ne, true, 65794).get(0);
		assertEquals(50000, sla.getUsPeakBandwidth());
		assertEquals(20000, sla.getUsCommittedBandwidth());
		// Device index 65794 is set on the SLA that was read before it is written back. The
		// written peak is then expected in the row whose OID ends in that index.
		sla.setDeviceIndex(65794);
		sla.setUsPeakBandwidth(60000);
		facade.setOnuSlaInfo(ne, sla);
		assertEquals("60000", oltMib.get(new OID("1.3.6.1.4.1.12170.2.3.4.4.1.6.65794")).toString());
		assertEquals(60000, facade.getOnuSla(ne, true, 65794).get(0).getUsPeakBandwidth());
	}

	/** A platform's module (a node of its own on the map) and its module info screen: the optical amplifier's pump. */
	@Test
	public void platformModulePump() throws Exception {
		NetworkElement platform = OltStandIn.find(PLATFORM);
		assertNotNull(platform);
		assertEquals(DeviceType.PTP3001H, platform.getDeviceType());
		EqNaming ne = platform.getDeviceName();
		EqNaming slot3 = null;
		// Polls for up to 90 s for a Splitter node whose uplink port lies on this platform with
		// instance 3; that port's naming is kept as slot3.
		for (long end = System.currentTimeMillis() + 90000; slot3 == null && System.currentTimeMillis() < end; Thread.sleep(1000)) {
			for (Splitter module : TestServer.facade(EqmFacade.class).getNetworkElements(Splitter.class)) {
				if (module.getUpLinkPort() != null && ne.equals(module.getUpLinkPort().getNe()) && module.getUpLinkPort().getInstance() == 3) {
					slot3 = module.getUpLinkPort();
				}
			}
		}
		assertNotNull("the module node of slot 3", slot3);

		// as the module's menu item asks: the kind of module in the slot, then its amplifier and pump
		IPhotonEdfaFacade facade = TestServer.facade(IPhotonEdfaFacade.class);
		globalAgentInfo query = new globalAgentInfo();
		query.setSlot(true);
		query.setSlotIndex(slot3.getInstance());
		// The first query asks only for the kind of module in slot instance 3. The answer is
		// expected to flag a pump and give 0x301 as the index for the next query.
		globalAgentInfo kind = facade.getGlobalAgentInfo(ne, query);
		assertTrue(kind.isOaPump());
		assertEquals(0x301, kind.getSlotIndex());
		query = new globalAgentInfo();
		query.setOAUnit(true);
		query.setOaPump(true);
		// The second query asks for the amplifier unit and its pumps under index 0x301.
		query.setSlotIndex(0x301);
		globalAgentInfo read = facade.getGlobalAgentInfo(ne, query);
		assertEquals(170, read.getOaUnitInfo().getOaoutputOptPwr());
		assertEquals(1, read.getOaPumpInfos().size());
		assertEquals(300, (int) read.getOaPumpInfos().get(0).getOaPumpBIAS());

		// The write carries one pump with index 0x301 and switch value 1; 0x301 is 769, the index
		// the checked OID ends in.
		OAPumpInfo off = new OAPumpInfo();
		off.setOaPumpIndex(0x301);
		off.setOaPumpSw(1);
		globalAgentInfo write = new globalAgentInfo();
		write.setOaPump(true);
		write.setOaPumpInfos(Arrays.asList(off));
		facade.setGlobalAgentInfos(ne, write);
		assertEquals("1", platformMib.get(new OID("1.3.6.1.4.1.17409.1.11.4.1.201.769")).toString());
		// The read-back reuses the pump query.
		assertEquals(1, (int) facade.getGlobalAgentInfo(ne, query).getOaPumpInfos().get(0).getOaPumpSw());
	}

	@Test
	public void edfaSnmpSettingsReadAndWritten() {
		NetworkElement edfa = OltStandIn.find(EDFA);
		assertNotNull(edfa);
		assertEquals(DeviceType.PTA5102Y, edfa.getDeviceType());
		EqNaming ne = edfa.getDeviceName();
		IPhotonEdfaFacade facade = TestServer.facade(IPhotonEdfaFacade.class);
		// as the SNMP screen of a PTA5102Y asks
		globalAgentInfo query = new globalAgentInfo();
		query.setAux(true);
		query.setSnmpAgent(true);
		query.setSnmpAgentTable(true);
		// One query asks for the network port address, the agent and the trap receiver table
		// together; the expected values are those in the EDFA's MIB file.
		globalAgentInfo read = facade.getGlobalAgentInfo(ne, query);
		assertEquals("192.168.10.20", read.getAuxInfo().getAuxIP());
		assertEquals(60, read.getSnmpAgentInfo().getAgentTrapMaxInterval());
		assertEquals(2, read.getSnmpAgentTableInfos().size());
		assertEquals("127.0.0.1", read.getSnmpAgentTableInfos().get(0).getAgentTrapIP());

		AuxInfo aux = read.getAuxInfo();
		aux.setAuxIP("192.168.10.30");
		globalAgentInfo write = new globalAgentInfo();
		write.setAux(true);
		write.setAuxInfo(aux);
		// The write flags only the aux part, which carries the changed address.
		facade.setGlobalAgentInfos(ne, write);
		assertEquals("192.168.10.30", edfaMib.get(new OID("1.3.6.1.4.1.17409.1.3.1.9.0")).toString());
		query = new globalAgentInfo();
		// A fresh query that flags only aux reads the address back.
		query.setAux(true);
		assertEquals("192.168.10.30", facade.getGlobalAgentInfo(ne, query).getAuxInfo().getAuxIP());
	}
}
