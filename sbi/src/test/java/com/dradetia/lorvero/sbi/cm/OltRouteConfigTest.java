package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6Route;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltRouteFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Route screens through IOltRouteFacade: a static route added and deleted; RIP timers changed and
 * a key chain added; an OSPF stub area added; an IPv6 static route and a route map (route policy)
 * added.
 */
public class OltRouteConfigTest {

	private static EqNaming ne;
	private static IOltRouteFacade route;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		route = TestServer.facade(IOltRouteFacade.class);
	}

	@Test
	public void staticRouteAddedThenDeleted() throws Exception {
		StaticRoute added = new StaticRoute();
		added.setNe(ne);
		added.setStaticRouteIp("10.30.0.0");
		added.setStaticRouteIpMask("255.255.0.0");
		added.setStaticRouteIpGw("192.168.1.253");
		added.setStaticRouteAction(StaticRouteAction.add);
		route.setStaticRoute(ne, Arrays.asList(added));
		assertEquals("10.30.0.0", get(S + ".11.1.1.0"));
		// Looked up by destination through route(), because the list may hold other routes.
		StaticRoute read = route("10.30.0.0");
		assertEquals("255.255.0.0", read.getStaticRouteIpMask());
		assertEquals("192.168.1.253", read.getStaticRouteIpGw());

		// The entry read back carries the delete action, so the write sends the same key fields
		// the device returned.
		read.setStaticRouteAction(StaticRouteAction.delete);
		route.setStaticRoute(ne, Arrays.asList(read));
		assertNull(route("10.30.0.0"));
	}

	@Test
	public void ripAndOspfConfigured() throws Exception {
		// getRipGlobalInfo takes an int rather than a refresh flag, and the first entry is the one
		// changed.
		RipGlobalInfo rip = route.getRipGlobalInfo(ne, 1).get(0);
		// Action 7 is written in one call along with the enable flag, the timer and the version.
		rip.setAction(7);
		rip.setRipRouteEn(Enable.Enable);
		rip.setUpdateTimer(20);
		rip.setVersion(1);
		route.setRipGlobalInfo(ne, rip);
		assertEquals("20", get(S + ".16.1.2.0"));
		RipGlobalInfo read = route.getRipGlobalInfo(ne, 1).get(0);
		assertEquals(20, read.getUpdateTimer());
		assertEquals(1, read.getVersion());

		RipKeyChainInfo key = new RipKeyChainInfo();
		key.setNe(ne);
		key.setKeyName("core");
		key.setKeyId(7);
		key.setKeyString("s3cret");
		key.setAction(Action.ADD);
		route.setRipKeyChainInfo(ne, Arrays.asList(key));
		RipKeyChainInfo added = null;
		// Keeps the last entry named core; if there is none, added stays null and the next
		// assertion throws.
		for (RipKeyChainInfo info : route.getRipKeyChainInfo(ne, true)) {
			added = "core".equals(info.getKeyName()) ? info : added;
		}
		assertEquals(7, added.getKeyId());
		assertEquals("s3cret", added.getKeyString());

		OSPFAreaInfo area = new OSPFAreaInfo();
		area.setNe(ne);
		area.setArea("0.0.0.9");
		area.setAreaType(AreaType.stub);
		area.setNoSummary(Enable.Enable);
		// The new stub area is sent with the int action 3.
		area.setAction(3);
		route.setOSPFAreaInfo(ne, Arrays.asList(area));
		assertEquals("0.0.0.9", get(S + ".17.2.3.1.0"));
		OSPFAreaInfo stub = null;
		// The read takes a third int argument, and the area is found by its dotted id.
		for (OSPFAreaInfo info : route.getOSPFAreaInfo(ne, true, 2)) {
			stub = "0.0.0.9".equals(info.getArea()) ? info : stub;
		}
		assertEquals(AreaType.stub, stub.getAreaType());
		assertEquals(Enable.Enable, stub.getNoSummary());
	}

	@Test
	public void ipv6RouteAndRouteMapAdded() throws Exception {
		IPv6Route v6 = new IPv6Route();
		v6.setNe(ne);
		v6.setIpv6RouteDestAddr("2001:db8:77::");
		v6.setIpv6RoutePrefixlen(64);
		v6.setIpv6RouteGwAddr("2001:db8::fe");
		v6.setIpv6RouteAction(Action.ADD);
		route.setIpv6RouteInfo(ne, Arrays.asList(v6));
		assertEquals("2001:db8:77::", get(S + ".11.3.1.0"));
		IPv6Route readV6 = null;
		for (IPv6Route info : route.getIpv6RouteInfo(ne, true)) {
			readV6 = "2001:db8:77::".equals(info.getIpv6RouteDestAddr()) ? info : readV6;
		}
		// The prefix length comes back as an Integer and is unboxed for the comparison.
		assertEquals(64, readV6.getIpv6RoutePrefixlen().intValue());
		assertEquals("2001:db8::fe", readV6.getIpv6RouteGwAddr());

		ROUTEMapInfo map = new ROUTEMapInfo();
		map.setNe(ne);
		map.setRouteMap("rm-out");
		// The filter type is written as "1" but read back as "deny", so the assertion below pins
		// that mapping.
		map.setFilterType("1");
		map.setRouteMapSequence(10);
		map.setRouteMapAction(1);
		route.setRouteMapList(ne, Arrays.asList(map));
		assertEquals("rm-out", get(S + ".18.5.1.0"));
		ROUTEMapInfo readMap = null;
		// The route map list is read without a refresh flag.
		for (ROUTEMapInfo info : route.getRouteMapList(ne)) {
			readMap = "rm-out".equals(info.getRouteMap()) ? info : readMap;
		}
		assertEquals("deny", readMap.getFilterType());
		assertEquals(10, readMap.getRouteMapSequence().intValue());
	}

	/**
	 * Returns the first route with the given destination, or null when there is none, which the
	 * delete check relies on.
	 */
	private static StaticRoute route(String ip) {
		for (StaticRoute info : route.getStaticRoute(ne, true)) {
			if (ip.equals(info.getStaticRouteIp())) {
				return info;
			}
		}
		return null;
	}
}
