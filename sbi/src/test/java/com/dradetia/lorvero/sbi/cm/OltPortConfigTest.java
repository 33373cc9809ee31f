package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import java.util.Arrays;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Port screens of the OLT configuration tree through IOltPortFacade and IOltSystemFacade as the
 * client calls them: uplink and PON ports disabled, a rate and a round-trip limit changed (the screens
 * send the whole list they read), the uplink statistics cleared port by port, a port-channel group
 * added and deleted and the LACP priority and key of an uplink port changed.
 */
public class OltPortConfigTest {

	private static EqNaming ne;
	private static IOltPortFacade port;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		port = TestServer.facade(IOltPortFacade.class);
	}

	@Test
	public void uplinkAndPonPortDisabled() throws Exception {
		List<SniPortInfo> uplinks = port.getSniPortInfoListByNe(ne, true);
		assertEquals(8, uplinks.size());
		uplinks.get(2).setUpLinkPortAdminStatus(Enable.Disable);
		uplinks.get(3).setUpLinkPortIngressRate(5000);
		// The whole list read above is sent back, with two of its entries changed.
		port.setUplinkPortFeInfo(ne, uplinks);
		assertEquals("0", get(S + ".1.1.1.1.4.3"));
		assertEquals("5000", get(S + ".1.1.1.1.12.4"));
		List<SniPortInfo> read = port.getSniPortInfoListByNe(ne, true);
		assertEquals(Enable.Disable, read.get(2).getUpLinkPortAdminStatus());
		assertEquals(5000, read.get(3).getUpLinkPortIngressRate());

		List<PonPortConfig> pons = port.getPonPortConfigInfoListByNe(ne, true);
		// Four PON ports; pons.get(1) lands in row .2 and pons.get(2) in row .3.
		assertEquals(4, pons.size());
		pons.get(1).setPonPortAdminStatus(Enable.Disable);
		pons.get(2).setPonMaxRtt(20000);
		port.setPonPortConfigInfoListByNe(ne, pons);
		assertEquals("0", get(S + ".1.2.4.1.2.2"));
		assertEquals("20000", get(S + ".1.2.4.1.4.3"));
		List<PonPortConfig> readPons = port.getPonPortConfigInfoListByNe(ne, true);
		assertEquals(Enable.Disable, readPons.get(1).getPonPortAdminStatus());
		assertEquals(20000, readPons.get(2).getPonMaxRtt());
	}

	@Test
	public void gigabitUplinkDisabledLeavesPonPortAlone() throws Exception {
		List<SniPortInfo> uplinks = port.getSniPortInfoListByNe(ne, true);
		// Captures the admin value of PON row 1 before the write, to show that it is unchanged
		// after uplink row 1 is written.
		String pon = get(S + ".1.2.4.1.2.1");
		uplinks.get(0).setUpLinkPortAdminStatus(Enable.Disable);
		// Only the one changed entry is sent here, through setSniPortInfoListByNe rather than the
		// setUplinkPortFeInfo call used in the first test.
		port.setSniPortInfoListByNe(ne, Arrays.asList(uplinks.get(0)));
		assertEquals("0", get(S + ".1.1.1.1.4.1"));
		assertEquals(pon, get(S + ".1.2.4.1.2.1"));
	}

	@Test
	public void uplinkStatisticsCleared() throws Exception {
		TestServer.facade(IOltSystemFacade.class).setUplinkPortStatisticReset(ne, 1);
		// the last uplink port selected, then the reset trigger
		assertEquals("8", get(S + ".1.8.1.0"));
		assertEquals("1", get(S + ".1.8.2.0"));
	}

	@Test
	public void portChannelGroupAndLacpPort() throws Exception {
		PortChannelGroupInfo group = new PortChannelGroupInfo();
		group.setNe(ne);
		group.setPortChannelGroupIndex(2);
		group.setPortChannelLoadBalance(PortChannelBalance.SDIP);
		group.setPortChannelPortId1(5);
		group.setPortChannelPortId2(6);
		group.setPortChannelAction(Action.ADD);
		port.setPortChannelGroup(ne, Arrays.asList(group));
		// The second port id of group index 2 is stored in the row ending .2, so the group index
		// is the row suffix.
		assertEquals("6", get(S + ".1.7.2.1.2.2"));
		PortChannelGroupInfo read = null;
		for (PortChannelGroupInfo info : port.getPortChannelGroup(ne, true)) {
			read = info.getPortChannelGroupIndex() == 2 ? info : read;
		}
		assertEquals(PortChannelBalance.SDIP, read.getPortChannelLoadBalance());
		assertEquals(6, read.getPortChannelPortId2());
		// The entry read back, not the one built above, is sent for deletion.
		read.setPortChannelAction(Action.DELETE);
		port.setPortChannelGroup(ne, Arrays.asList(read));
		// Once the group is deleted, the first column of its row is gone, so get returns null.
		assertNull(get(S + ".1.7.2.1.1.2"));

		// LACP entries are read without a refresh flag, and the first one is changed.
		DynamicLACPInfo lacp = port.getPortDynamicInfos(ne).get(0);
		lacp.setPortPriority(200);
		lacp.setKey(5);
		lacp.setAction(2);
		port.setPortDynamicInfos(ne, Arrays.asList(lacp));
		// The priority is checked under an absolute OID outside the S tree, so the raw get is
		// given the full key.
		assertEquals("200", get(".1.2.840.10006.300.43.1.2.1.1.15.1"));
		DynamicLACPInfo readLacp = port.getPortDynamicInfos(ne).get(0);
		assertEquals(200, readLacp.getPortPriority());
		assertEquals(5, readLacp.getKey());
	}

	@Test
	public void uplinkSavedUnchangedKeepsItsPriority() throws Exception {
		List<SniPortInfo> uplinks = port.getSniPortInfoListByNe(ne, true);
		String priority = get(S + ".1.1.1.1.11.6");
		port.setSniPortInfoListByNe(ne, Arrays.asList(uplinks.get(5)));
		assertEquals(priority, get(S + ".1.1.1.1.11.6"));
	}
}
