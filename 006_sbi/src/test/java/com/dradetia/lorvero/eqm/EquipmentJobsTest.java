package com.dradetia.lorvero.eqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * Equipment management through the facades as the client calls them, against the SBI and two
 * device stand-ins: a V1600D4 EPON OLT with three ONUs (127.0.0.14) and a V1600GP4 GPON OLT
 * (127.0.0.15). The OLTs are added once and removed at the end.
 */
public class EquipmentJobsTest {

	static final String EPON = "127.0.0.14";
	static final String GPON = "127.0.0.15";

	private static DeviceAgent epon;
	private static DeviceAgent gpon;

	@BeforeClass
	public static void startStack() throws Exception {
		epon = new DeviceAgent(EPON, 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt")));
		epon.start();
		gpon = new DeviceAgent(GPON, 161, DeviceMib.load(new File("../stubs/device/v1600gp4.txt")));
		gpon.start();
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// left over from an earlier run that did not end
		for (String ip : new String[] { EPON, GPON }) {
			NetworkElement ne = find(ip);
			if (ne != null) {
				TestServer.facade(INetworkFacade.class).deleteOlt(ne);
			}
		}
	}

	@AfterClass
	public static void stopDevices() throws Exception {
		for (String ip : new String[] { EPON, GPON }) {
			NetworkElement ne = find(ip);
			if (ne != null) {
				TestServer.facade(INetworkFacade.class).deleteOlt(ne);
			}
		}
		epon.stop();
		gpon.stop();
	}

	static EqmFacade eqm() {
		return TestServer.facade(EqmFacade.class);
	}

	static NetworkElement find(String ip) {
		for (NetworkElement ne : eqm().getNetworkElements(NetworkElement.class)) {
			if (ip.equals(ne.getIpAddress()) && !(ne instanceof Onu)) {
				return ne;
			}
		}
		return null;
	}

	static SnmpProtocalLoginParam login(String ip, String community) {
		SnmpProtocalLoginParam param = new SnmpProtocalLoginParam(ip, community, "private");
		param.setSnmpPort(161);
		param.setUsername("root");
		return param;
	}

	/** Adds the OLT at that address as the add-device dialog does, unless it is there already. */
	static synchronized Olt olt(String ip) {
		if (find(ip) == null) {
			TestServer.facade(INetworkFacade.class).addOlt(login(ip, "public"), new NeDiscoverOptions(), null, null);
		}
		return (Olt) find(ip);
	}

	/** What the NE sync after the add stores comes after the add returns. */
	static <T> T await(Check<T> check) throws Exception {
		long end = System.currentTimeMillis() + 90000;
		AssertionError last = null;
		while (System.currentTimeMillis() < end) {
			try {
				return check.get();
			} catch (AssertionError e) {
				last = e;
			}
			Thread.sleep(1000);
		}
		throw last;
	}

	interface Check<T> {
		T get() throws Exception;
	}

	@Test
	public void addsAnOltWithItsCardsPortsAndOnus() throws Exception {
		final Olt olt = olt(EPON);
		assertEquals(DeviceType.V1600D4, olt.getDeviceType());
		assertFalse(eqm().getNeNodeByEqNaming(olt.getDeviceName()).isEmpty());
		await(new Check<Void>() {
			public Void get() {
				assertEquals(1, eqm().getChildren(Card.class, olt.getDeviceName()).size());
				assertEquals(8, eqm().getChildren(EthernetPort.class, olt.getDeviceName()).size());
				assertEquals(4, eqm().getChildren(PonPort.class, olt.getDeviceName()).size());
				List<Onu> onus = eqm().getOnusByTarget(olt.getDeviceName());
				assertEquals(3, onus.size());
				assertFalse(eqm().getNeNodeByEqNaming(onus.get(0).getDeviceName()).isEmpty());
				return null;
			}
		});
		// the map as the client reads it: the OLT under the root domain, its ONUs in a group
		DomainTopoTree map = TestServer.facade(TopoFacade.class).getDomainTopoTree(null);
		List<EqNaming> nes = new ArrayList<EqNaming>();
		for (TopoNode node : map.getTopoNodes()) {
			nes.add(((NeNode) node).getNe());
		}
		assertTrue(nes.contains(olt.getDeviceName()));
		assertEquals(DeviceType.V1600GP4, olt(GPON).getDeviceType());
	}

	@Test
	public void aWrongCommunityOrAddressIsRefused() throws Exception {
		DeviceAgent other = new DeviceAgent("127.0.0.16", 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt")));
		other.start();
		try {
			for (SnmpProtocalLoginParam param : new SnmpProtocalLoginParam[] { login("127.0.0.16", "nobody"),
					login("127.0.0.17", "public") }) {
				try {
					TestServer.facade(INetworkFacade.class).addOlt(param, new NeDiscoverOptions(), null, null);
					fail("nothing answers " + param.getIpAddress() + " with " + param.getReadCommunity());
				} catch (SbiException e) {
					assertEquals(SbiException.SBI_GET_ERROR, e.getErrorCode());
				}
			}
		} finally {
			other.stop();
		}
		try {
			TestServer.facade(INetworkFacade.class).addOlt(login("300.1.1.1", "public"), new NeDiscoverOptions(), null, null);
			fail("no address");
		} catch (EqmException e) {
			assertEquals(3003, e.getErrorCode());
		}
		assertTrue(find("127.0.0.16") == null);
	}
}
