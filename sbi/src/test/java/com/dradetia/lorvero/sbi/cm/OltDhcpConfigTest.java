package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * DHCP screens through IOltDhcpFacade: the DHCP server of the main tree enabled with a new lease
 * time, a relay server added, and a DHCP pool of the IP configuration tree added; a DHCPv6 pool
 * and an IPv6 SLAAC prefix (IOltVlanFacade) added.
 */
public class OltDhcpConfigTest {

	private static EqNaming ne;
	private static IOltDhcpFacade dhcp;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		dhcp = TestServer.facade(IOltDhcpFacade.class);
	}

	@Test
	public void serverEnabledAndRelayAdded() throws Exception {
		// The server configuration is read first and changed in place, so the fields not touched
		// here carry what the device returned.
		DhcpServerConfInfo server = dhcp.getDhcpServerConfInfo(ne, true).get(0);
		server.setDhcpControl(DhcpEnable.ENABLE);
		server.setDhcpLeaseTime(720);
		server.setDhcpCommit(CommitAction.COMMIT);
		dhcp.setDhcpServerConfInfo(ne, server);
		// The enable flag is stored as "1", and the read below maps it back to DhcpEnable.ENABLE.
		assertEquals("1", get(S + ".7.1.12.0"));
		assertEquals("720", get(S + ".7.1.10.0"));
		DhcpServerConfInfo read = dhcp.getDhcpServerConfInfo(ne, true).get(0);
		assertEquals(DhcpEnable.ENABLE, read.getDhcpControl());
		assertEquals(720, read.getDhcpLeaseTime());

		RelayServerTableInfo relay = new RelayServerTableInfo();
		relay.setNe(ne);
		relay.setRelayServerVlan(300);
		relay.setRelayServerIPAddrList("10.9.9.9");
		relay.setRelayServerAction(AddDeleteAction.Add);
		dhcp.setRelayServerConfigInfo(ne, Arrays.asList(relay));
		// The trailing .300 matches the relay VLAN, which is the row index of the relay entry.
		assertEquals("10.9.9.9", get(S + ".7.2.2.1.2.300"));
		RelayServerTableInfo added = null;
		// Keeps the last entry with VLAN 300; if there is none, added stays null and the assertion
		// line throws.
		for (RelayServerTableInfo info : dhcp.getRelayServerTableInfo(ne, true)) {
			added = info.getRelayServerVlan() == 300 ? info : added;
		}
		assertEquals("10.9.9.9", added.getRelayServerIPAddrList());
	}

	@Test
	public void poolAdded() throws Exception {
		DhcpPoolInfo pool = new DhcpPoolInfo();
		pool.setNe(ne);
		pool.setDhcpPoolName("voice");
		pool.setDhcpPoolLeaseTime(3600);
		pool.setDhcpPoolGw("10.50.0.1");
		pool.setDhcpDNS1("8.8.8.8");
		pool.setDhcpDNS2("8.8.4.4");
		pool.setDhcpDNS3("0.0.0.0");
		pool.setDhcpPoolWins("0.0.0.0");
		pool.setDhcpPoolNet("10.50.0.0");
		pool.setDhcpPoolSubNet("255.255.0.0");
		// The pool action is a bare int, unlike the enum actions of the other entries; 1 is the
		// value this test uses to add the pool.
		pool.setPoolAction(1);
		dhcp.setDhcpPoolInfo(ne, pool);
		assertEquals("voice", get(S + ".22.1.1.1.0"));
		DhcpPoolInfo added = null;
		for (DhcpPoolInfo info : dhcp.getDhcpPoolInfo(ne, true)) {
			added = "voice".equals(info.getDhcpPoolName()) ? info : added;
		}
		// assertNotNull gives a plain failure when the pool is missing, before its fields are
		// read.
		assertNotNull(added);
		assertEquals("10.50.0.1", added.getDhcpPoolGw());
		assertEquals(3600, added.getDhcpPoolLeaseTime());
	}

	@Test
	public void dhcpv6PoolAndSlaacPrefixAdded() throws Exception {
		Dhcpv6ServerPoolInfo pool = new Dhcpv6ServerPoolInfo();
		pool.setNe(ne);
		pool.setDhcpv6ServerPoolname("lan6");
		pool.setDhcpv6ServerPoolStartIpv6("2001:db8:5::10");
		pool.setDhcpv6ServerPoolEndIPv6("2001:db8:5::ff");
		// The DHCPv6 pool takes its lifetimes as strings, while the SLAAC prefix below takes ints.
		pool.setDhcpv6ServerPoolPfxValidTime("86400");
		pool.setDhcpv6ServerPoolPfxPreferredTime("43200");
		pool.setDhcpv6ServerPoolInfRefresfTime("86400");
		pool.setDhcpv6ServerPoolDNS("2001:db8::53");
		pool.setDhcpv6ServerPoolDomain("lan.example");
		pool.setDhcpv6ServerPoolAction(Action.ADD);
		dhcp.setDhcpv6ServerPoolInfo(ne, Arrays.asList(pool));
		assertEquals("lan6", get(S + ".19.1.1.1.0"));
		Dhcpv6ServerPoolInfo readPool = null;
		for (Dhcpv6ServerPoolInfo info : dhcp.getDhcpv6ServerPoolInfo(ne, true)) {
			readPool = "lan6".equals(info.getDhcpv6ServerPoolname()) ? info : readPool;
		}
		assertEquals("2001:db8:5::10", readPool.getDhcpv6ServerPoolStartIpv6());
		assertEquals("2001:db8::53", readPool.getDhcpv6ServerPoolDNS());

		// The SLAAC prefix goes through the VLAN facade, which is fetched here because only this
		// test uses it.
		IOltVlanFacade vlan = TestServer.facade(IOltVlanFacade.class);
		SLAACInfo prefix = new SLAACInfo();
		prefix.setVlanId(1);
		prefix.setIpv6Addr("2001:db8:9::");
		prefix.setPrefixLength(64);
		prefix.setValidLifeTime(7200);
		prefix.setPreferrefLifetime(3600);
		// Action 1 and the prefix flag are set together; the prefix flag is also the only field
		// set on the query object below.
		prefix.setAction(1);
		prefix.setIsPrefix(true);
		vlan.setIPV6_SLAACInfos(ne, Arrays.asList(prefix));
		assertEquals("2001:db8:9::", get(S + ".2.9.12.0"));
		// The read takes a query object instead of a refresh flag, and only its prefix flag is set
		// to match the entry written.
		SLAACInfo query = new SLAACInfo();
		query.setIsPrefix(true);
		SLAACInfo readPrefix = null;
		for (SLAACInfo info : vlan.getIPV6_SLAACInfos(ne, query)) {
			readPrefix = "2001:db8:9::".equals(info.getIpv6Addr()) ? info : readPrefix;
		}
		assertEquals(7200, readPrefix.getValidLifeTime());
		// Checks that the prefix kept VLAN 1, the VLAN it was added on.
		assertEquals(1, readPrefix.getVlanId());
	}
}
