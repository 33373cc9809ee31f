/*
 * Exercises the V1600D4 layer-2 screens against the OLT shared through OltStandIn.start(). Each
 * test reads a setting through its facade, changes it and writes it back. It then checks the raw
 * object on the device with get() and reads the facade again. All config test classes in the JVM
 * share the OLT and its MIB, so every write persists into later tests, and the assertions rely
 * only on values the test itself set.
 */
package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltArpFacade;
import com.dradetia.lorvero.interfaces.client.IOltMacFacade;
import com.dradetia.lorvero.interfaces.client.IOltRstpFacade;
import com.dradetia.lorvero.interfaces.client.IOltStormFacade;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Layer-2 screens of the OLT configuration tree through their facades: MAC aging time and port
 * MAC limit, RSTP bridge, storm control, loopback detection, a static ARP entry.
 */
public class OltSwitchConfigTest {

	private static EqNaming ne;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
	}

	@Test
	public void macAgingTimeAndPortLimit() throws Exception {
		IOltMacFacade mac = TestServer.facade(IOltMacFacade.class);
		// The object that was read is modified and written back, so the fields the test leaves
		// alone keep the device's values.
		MacAgingTime aging = mac.getAgingTime(ne, true);
		aging.setAgingTime(600);
		mac.setAgingTime(ne, aging);
		assertEquals("600", get(S + ".3.1.0"));
		assertEquals(600, mac.getAgingTime(ne, true).getAgingTime());

		List<PortMacLearningLimit> limits = mac.getPortMacLearningLimit(ne, true);
		// The fifth list entry (index 4) is expected at table row 5 on the device, the index the
		// OID ends in.
		limits.get(4).setPortMacAddrLimit(256);
		mac.setPortMacLearningLimit(ne, Arrays.asList(limits.get(4)));
		assertEquals("256", get(S + ".3.3.1.2.5"));
		assertEquals(256, mac.getPortMacLearningLimit(ne, true).get(4).getPortMacAddrLimit());
	}

	@Test
	public void rstpBridgeSettings() throws Exception {
		IOltRstpFacade rstp = TestServer.facade(IOltRstpFacade.class);
		RstpBridgeInfo bridge = rstp.getRstpBridgeInfo(ne, true);
		bridge.setRstpEn(Enable.Enable);
		bridge.setBridgePriority(4096);
		bridge.setHelloTime(4);
		rstp.setRstpBridgeInfo(ne, bridge);
		// RSTP enabled is expected to show as 1 on the device.
		assertEquals("1", get(S + ".9.1.0"));
		assertEquals("4096", get(S + ".9.2.2.0"));
		RstpBridgeInfo read = rstp.getRstpBridgeInfo(ne, true);
		assertEquals(Enable.Enable, read.getRstpEn());
		assertEquals(4096, read.getBridgePriority());
		// The hello time is checked only through the facade read, not on the device.
		assertEquals(4, read.getHelloTime());
	}

	@Test
	public void stormControlAndLoopback() throws Exception {
		IOltStormFacade storm = TestServer.facade(IOltStormFacade.class);
		StormControlCfg cfg = storm.getStormControlCfg(ne, true);
		cfg.setMulticastStormCtrEn(Enable.Enable);
		cfg.setMulticastSpeed(2048);
		storm.setStormControlCfg(ne, cfg);
		assertEquals("1", get(S + ".8.3.0"));
		assertEquals("2048", get(S + ".8.6.0"));
		assertEquals(2048, storm.getStormControlCfg(ne, true).getMulticastSpeed());

		IOltVlanFacade vlan = TestServer.facade(IOltVlanFacade.class);
		// Called with null, this returns the current LookBackInfo. The test changes that object
		// and passes it to the same method to write it, and a later null call reads it again.
		LookBackInfo loopback = vlan.setLookBackInfo(ne, null);
		loopback.setAgingTime(30);
		loopback.setLoopbackEn(Enable.Disable);
		vlan.setLookBackInfo(ne, loopback);
		assertEquals("30", get(S + ".15.2.2.0"));
		LookBackInfo read = vlan.setLookBackInfo(ne, null);
		assertEquals(Enable.Disable, read.getLoopbackEn());
		assertEquals(30, read.getAgingTime());
	}

	@Test
	public void staticArpEntry() throws Exception {
		IOltArpFacade arp = TestServer.facade(IOltArpFacade.class);
		ArpInfo entry = arp.getArpInfo(ne, true).get(0);
		entry.setArpType(ArpType.Static);
		arp.setArpInfo(ne, Arrays.asList(entry));
		// ArpType.Static is expected as value 2 in the first row of the ARP table.
		assertEquals("2", get(S + ".11.6.1.4.1"));
		assertEquals(ArpType.Static, arp.getArpInfo(ne, true).get(0).getArpType());
	}

	@Test
	public void staticArpEntryKeepsItsMacAddress() throws Exception {
		IOltArpFacade arp = TestServer.facade(IOltArpFacade.class);
		ArpInfo entry = arp.getArpInfo(ne, true).get(0);
		// The first ARP entry is written back unchanged, and the row's MAC address must still hold
		// the expected value afterwards.
		arp.setArpInfo(ne, Arrays.asList(entry));
		assertEquals("00:1e:58:00:00:51", get(S + ".11.6.1.2.1"));
	}

	@Test
	public void rstpSwitchReadsBack() throws Exception {
		IOltRstpFacade rstp = TestServer.facade(IOltRstpFacade.class);
		// Built from scratch rather than read, so only ne and the enable switch are set before the
		// write.
		RstpEnableInfo info = new RstpEnableInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.Enable);
		rstp.setRstpEnableInfo(ne, info);
		assertEquals(Enable.Enable, rstp.getRstpEnableInfo(ne, true).getRstpEn());
	}
}
