package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltRouteFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Route screens through IOltRouteFacade: a static route added and deleted. */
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
		StaticRoute read = route("10.30.0.0");
		assertEquals("255.255.0.0", read.getStaticRouteIpMask());
		assertEquals("192.168.1.253", read.getStaticRouteIpGw());

		read.setStaticRouteAction(StaticRouteAction.delete);
		route.setStaticRoute(ne, Arrays.asList(read));
		assertNull(route("10.30.0.0"));
	}

	private static StaticRoute route(String ip) {
		for (StaticRoute info : route.getStaticRoute(ne, true)) {
			if (ip.equals(info.getStaticRouteIp())) {
				return info;
			}
		}
		return null;
	}
}
