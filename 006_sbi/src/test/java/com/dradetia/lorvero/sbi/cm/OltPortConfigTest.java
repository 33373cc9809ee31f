package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Port screens of the OLT configuration tree through IOltPortFacade and IOltSystemFacade as the
 * client calls them: uplink and PON ports disabled, a rate and a round-trip limit changed (the screens
 * send the whole list they read), and the uplink statistics cleared port by port.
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
		port.setUplinkPortFeInfo(ne, uplinks);
		assertEquals("0", get(S + ".1.1.1.1.4.3"));
		assertEquals("5000", get(S + ".1.1.1.1.12.4"));
		List<SniPortInfo> read = port.getSniPortInfoListByNe(ne, true);
		assertEquals(Enable.Disable, read.get(2).getUpLinkPortAdminStatus());
		assertEquals(5000, read.get(3).getUpLinkPortIngressRate());

		List<PonPortConfig> pons = port.getPonPortConfigInfoListByNe(ne, true);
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
	public void uplinkStatisticsCleared() throws Exception {
		TestServer.facade(IOltSystemFacade.class).setUplinkPortStatisticReset(ne, 1);
		// the last uplink port selected, then the reset trigger
		assertEquals("8", get(S + ".1.8.1.0"));
		assertEquals("1", get(S + ".1.8.2.0"));
	}
}
