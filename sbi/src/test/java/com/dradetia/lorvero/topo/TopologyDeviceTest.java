package com.dradetia.lorvero.topo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoTree;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.photon.onu.IPhotonOnuFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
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

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The topology jobs that need a device, through the facades as the client calls them: a V1600D4
 * EPON OLT with three ONUs (device stand-in at 127.0.0.41) added as the add-device dialog does, on
 * the logical and physical maps, moved into a domain and back, and its chassis and an ONU's.
 */
public class TopologyDeviceTest {

	/**
	 * find() uses this IP to pick out the OLT among all stored OLTs, and the DeviceAgent listens
	 * on it.
	 */
	private static final String IP = "127.0.0.41";

	private static DeviceAgent device;

	private static Olt olt;

	@BeforeClass
	public static void addOlt() throws Exception {
		device = new DeviceAgent(IP, 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt")));
		device.start();
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// Any OLT left at this IP is removed first, so the add starts with none stored.
		deleteOlt();
		SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(IP, "public", "private");
		login.setSnmpPort(161);
		login.setUsername("root");
		TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, null);
		// find() returns null if the add stored no OLT at IP, and onus() would then fail on the
		// null olt.
		olt = (Olt) find();
		// the NE sync after the add stores the ONU list
		for (long end = System.currentTimeMillis() + 90000; onus().size() < 3 && System.currentTimeMillis() < end;) {
			Thread.sleep(1000);
		}
		assertEquals(3, onus().size());
	}

	@AfterClass
	public static void removeOlt() throws Exception {
		deleteOlt();
		device.stop();
	}

	private static void deleteOlt() {
		NetworkElement ne = find();
		if (ne != null) {
			TestServer.facade(INetworkFacade.class).deleteOlt(ne);
		}
	}

	/**
	 * Linear scan over all stored OLTs. Returns the first whose IP address equals IP, or null.
	 */
	private static NetworkElement find() {
		for (NetworkElement ne : eqm().getNetworkElements(Olt.class)) {
			if (IP.equals(ne.getIpAddress())) {
				return ne;
			}
		}
		return null;
	}

	private static EqmFacade eqm() {
		return TestServer.facade(EqmFacade.class);
	}

	private static TopoFacade topo() {
		return TestServer.facade(TopoFacade.class);
	}

	/**
	 * This depends on olt, so it is only usable after addOlt has set that field.
	 */
	private static List<Onu> onus() {
		return eqm().getOnusByTarget(olt.getDeviceName());
	}

	@Test
	public void theMapsShowTheOltWithItsOnus() {
		List<EqNaming> logical = new ArrayList<EqNaming>();
		collect(topo().getDomainTopoTree(null), logical);
		// EqNaming values are compared with List.contains, so this relies on EqNaming equality.
		assertTrue(logical.contains(olt.getDeviceName()));
		for (Onu onu : onus()) {
			assertTrue(logical.contains(onu.getDeviceName()));
		}

		// the physical map of the OLT: its splitter, and below it the ONUs added after the server started
		PhysicalTopoData physical = topo().getPhysicalTopoData(olt.getDeviceName().toString());
		PhysicalTopoTree tree = physical.getPhysicalTopoTree();
		// The physical tree's root is the OLT itself. collect(PhysicalTopoTree) adds only nodes
		// below the root, so the OLT is not in below.
		assertEquals(olt.getDeviceName(), tree.getNode().getDeviceName());
		List<EqNaming> below = new ArrayList<EqNaming>();
		collect(tree, below);
		for (Onu onu : onus()) {
			assertTrue(onu + " not on the physical map", below.contains(onu.getDeviceName()));
		}
	}

	@Test
	public void theOltMovesIntoADomainAndBack() {
		String root = topo().getDomainTopoTree(null).getContainer().getElementKey();
		TopoDomain domain = new TopoDomain();
		domain.setDisplayName("OLT site");
		domain.setParentKey(root);
		domain.setUserName("root");
		topo().addTopoContainer(domain);
		// get(0) takes the first container with this display name under root.
		TopoContainer site = topo().getTopoContainerByDisplayNameAndParentKey("OLT site", root).get(0);
		// The node key is the OLT's element in the topology, which is what moveTopoElement and
		// getTopoElements take.
		String node = eqm().getNeNodeByEqNaming(olt.getDeviceName()).get(0).getElementKey();
		try {
			topo().moveTopoElement(Collections.singletonList(node), site.getElementKey());
			assertEquals(site.getElementKey(), topo().getTopoElements(Collections.singletonList(node)).get(0).getParentKey());
			topo().moveTopoElement(Collections.singletonList(node), root);
			assertEquals(root, topo().getTopoElements(Collections.singletonList(node)).get(0).getParentKey());
		} finally {
			// Runs even when an assert fails, so the test never leaves the "OLT site" domain
			// behind.
			topo().deleteTopoContainer(Collections.singletonList(site.getElementKey()));
		}
	}

	@Test
	public void theChassisOfTheOltAndOfAnOnu() {
		NeModelData chassis = eqm().getNeModelSettingFromDevice(olt.getDeviceName());
		// 8 Ethernet and 4 PON ports, as read for the OLT from the device.
		assertEquals(8, chassis.getEthernetPorts().size());
		assertEquals(4, chassis.getPonPorts().size());

		Onu onu = onus().get(0);
		NeModelData onuChassis = eqm().getNeModelSettingFromDevice(onu.getDeviceName());
		assertEquals(onu.getDeviceName(), onuChassis.getNetworkElement().getDeviceName());
		assertTrue(!onuChassis.getEthernetPorts().isEmpty());
		// the ONU's details as its chassis view reads them from the OLT
		int index = ObjectUtil.getDeviceIndexByPort(onu.getUpLinkPort().getInstance().intValue(), onu.getAuthNo());
		PhotonONUInfo info = TestServer.facade(IPhotonOnuFacade.class).getOnuDetail(olt.getDeviceName(), true, index).get(0);
		// The Onu stores its MAC with colons and PhotonONUInfo reports it with dashes, so the
		// colons are replaced before comparing.
		assertEquals(onu.getMacAddress().replace(':', '-'), info.getOnuMac());
	}

	/**
	 * Depth-first: adds the device name of each TopoNode at every level and recurses only when
	 * children are not null.
	 */
	private static void collect(DomainTopoTree tree, List<EqNaming> nes) {
		for (TopoNode node : tree.getTopoNodes()) {
			nes.add(node.getDeviceName());
		}
		if (tree.getChildren() != null) {
			for (DomainTopoTree child : tree.getChildren()) {
				collect(child, nes);
			}
		}
	}

	/**
	 * Adds only children, never the tree's own node, and skips children with no node while still
	 * recursing into them. getChildren() must not be null here.
	 */
	private static void collect(PhysicalTopoTree tree, List<EqNaming> nes) {
		for (PhysicalTopoTree child : tree.getChildren()) {
			if (child.getNode() != null) {
				nes.add(child.getNode().getDeviceName());
			}
			collect(child, nes);
		}
	}

	@Test
	public void aUserDoesNotSeeTheOltBoundToAnotherUserWhoseNameHoldsItsOwn() {
		String root = topo().getDomainTopoTree(null).getContainer().getElementKey();
		// The user is created only when absent, so a rerun reuses it.
		if (TestServer.facade(SmFacade.class).getUser("topo-op") == null) {
			User user = new User();
			user.setUserName("topo-op");
			user.setPassword("viewer");
			user.setRootDomainKey(root);
			user.setRoleNames(new ArrayList<String>(Arrays.asList("monitor")));
			TestServer.facade(SmFacade.class).addUser(user);
		}
		// bound to "topo-operator" alone, as the bind dialog stores it
		UserBindDevice binding = new UserBindDevice();
		// "topo-operator" begins with "topo-op", so the assert below fails if the binding were
		// matched by a name containing the user's own.
		binding.setUserName("topo-operator");
		binding.setDeviceType("olt");
		binding.setDeviceIp(IP);
		binding.setDeviceName(olt.getDeviceName());
		eqm().setUserBindDevices(Collections.singletonList(binding));
		LoginData op = TestServer.login("topo-op", "viewer");
		List<EqNaming> seen = new ArrayList<EqNaming>();
		// A facade opened with topo-op's session returns the tree as that user sees it.
		collect(TestServer.facade(TopoFacade.class, op.getSessionId()).getDomainTopoTree(null), seen);
		assertFalse(seen.contains(olt.getDeviceName()));
	}
}
