/*
 * Exercises equipment management end to end. Device agents are started per address and kept in
 * agents, the SBI and the server start once for the class, and OLTs are added on demand through
 * olt, which adds one only when find sees none and then waits for its sync to end. Tests share
 * these OLTs and may run in any order. So each test asks olt for what it needs, and a test that
 * deletes or stops something either restores it or leaves olt to add it again. await retries a
 * check until it passes, and snmp reads or writes a device's objects directly.
 */
package com.dradetia.lorvero.eqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.EquipmentScanProcessMessage;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * Equipment management through the facades as the client calls them, against the SBI and device
 * stand-ins: a V1600D4 EPON OLT with three ONUs (127.0.0.14) and a V1600GP4 GPON OLT
 * (127.0.0.15). The OLTs are added once and removed at the end.
 */
public class EquipmentJobsTest {

	static final String EPON = "127.0.0.14";
	static final String GPON = "127.0.0.15";
	/**
	 * The object the sync test writes; the card sync then stores its value as the card's software
	 * version.
	 */
	static final String FIRMWARE = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.4.0";

	/**
	 * Running agents by address, so a test can stop one and device can start a fresh one at the
	 * same address; stopDevices stops whatever is left.
	 */
	private static final Map<String, DeviceAgent> agents = new HashMap<String, DeviceAgent>();

	@BeforeClass
	public static void startStack() throws Exception {
		device(EPON, "v1600d4");
		device(GPON, "v1600gp4");
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// left over from an earlier run that did not end
		remove(EPON, GPON, "127.0.0.16", "127.0.0.18");
	}

	@AfterClass
	public static void stopDevices() throws Exception {
		remove(EPON, GPON, "127.0.0.18");
		for (DeviceAgent agent : agents.values()) {
			agent.stop();
		}
	}

	static DeviceAgent device(String ip, String seed) throws Exception {
		// The seed file is loaded on every call, so a restarted agent holds the seed's objects and
		// not what earlier tests wrote.
		DeviceAgent agent = new DeviceAgent(ip, 161, DeviceMib.load(new File("../stubs/device/" + seed + ".txt")));
		agent.start();
		agents.put(ip, agent);
		return agent;
	}

	static void remove(String... ips) {
		for (String ip : ips) {
			NetworkElement ne = find(ip);
			if (ne != null) {
				TestServer.facade(INetworkFacade.class).deleteOlt(ne);
			}
		}
	}

	static EqmFacade eqm() {
		return TestServer.facade(EqmFacade.class);
	}

	static NetworkElement find(String ip) {
		for (NetworkElement ne : eqm().getNetworkElements(NetworkElement.class)) {
			// ONUs are stored with their OLT's address (the address query finds the OLT and its
			// three ONUs), so they are skipped to return the OLT itself.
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

	/**
	 * The OLT at that address as the add-device dialog adds it, unless it is there already, once
	 * the NE sync after the add has stored its ONUs and ended (a sync still running when the OLT
	 * is removed would store its rows again).
	 */
	static synchronized Olt olt(String ip) throws Exception {
		// Adding only when none is found keeps repeated calls from adding the same OLT twice;
		// synchronized keeps two concurrent calls from both finding none.
		if (find(ip) == null) {
			TestServer.facade(INetworkFacade.class).addOlt(login(ip, "public"), new NeDiscoverOptions(), null, null);
		}
		final Olt olt = (Olt) find(ip);
		await(new Check<Void>() {
			public Void get() {
				assertEquals(4, eqm().getChildren(PonPort.class, olt.getDeviceName()).size());
				assertEquals(3, eqm().getOnusByTarget(olt.getDeviceName()).size());
				assertTrue(TestServer.facade(SyncFacade.class).getSyncTasks(olt.getDeviceName()).isEmpty());
				return null;
			}
		});
		return olt;
	}

	/** What a sync stores comes after the call that starts it returns. */
	static <T> T await(Check<T> check) throws Exception {
		// Four minutes in all, one try a second. Only an AssertionError means "not yet"; any other
		// exception from the check ends the wait at once. At the deadline the last AssertionError
		// is thrown again, with its message.
		long end = System.currentTimeMillis() + 240000;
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

	/** An SNMP request to a device stand-in (private community): GET, or SET when value is given. */
	static Variable snmp(String ip, String oid, Variable value) throws Exception {
		// A fresh session for each request, on any local port and closed in finally; listen is
		// needed before the response can be received.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress(ip + "/161"), new OctetString("private"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(2000);
			PDU pdu = new PDU();
			pdu.setType(value == null ? PDU.GET : PDU.SET);
			pdu.add(value == null ? new VariableBinding(new OID(oid)) : new VariableBinding(new OID(oid), value));
			ResponseEvent response = snmp.send(pdu, target);
			// The first binding's variable: the value read on GET, or the device's answer to the
			// SET.
			return response.getResponse().get(0).getVariable();
		} finally {
			snmp.close();
		}
	}

	@Test
	public void addsAnOltWithItsCardsPortsAndOnus() throws Exception {
		final Olt olt = olt(EPON);
		assertEquals(DeviceType.V1600D4, olt.getDeviceType());
		// As stored from the V1600D4 seed: one card and eight Ethernet ports.
		assertEquals(1, eqm().getChildren(Card.class, olt.getDeviceName()).size());
		assertEquals(8, eqm().getChildren(EthernetPort.class, olt.getDeviceName()).size());
		List<Onu> onus = eqm().getOnusByTarget(olt.getDeviceName());
		// The ONU has a map node once the add's sync has stored it.
		assertFalse(eqm().getNeNodeByEqNaming(onus.get(0).getDeviceName()).isEmpty());
		// the map as the client reads it: the OLT under the root domain
		DomainTopoTree map = TestServer.facade(TopoFacade.class).getDomainTopoTree(null);
		List<EqNaming> nes = new ArrayList<EqNaming>();
		for (TopoNode node : map.getTopoNodes()) {
			// Every node of the root domain's tree is cast to NeNode, so this level is expected to
			// hold NE nodes alone.
			nes.add(((NeNode) node).getNe());
		}
		assertTrue(nes.contains(olt.getDeviceName()));
		// Also adds the GPON OLT if it is absent, and checks the type read from its device.
		assertEquals(DeviceType.V1600GP4, olt(GPON).getDeviceType());
	}

	@Test
	public void aWrongCommunityOrAddressIsRefused() throws Exception {
		// A second V1600D4 agent is refused because of a wrong community, and the next address has
		// no agent at all; both adds must fail with SBI_GET_ERROR.
		DeviceAgent other = device("127.0.0.16", "v1600d4");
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
			// Stopped in finally, so a failed assertion does not leave the agent running.
			other.stop();
		}
		try {
			// An address that is not a valid IPv4 address is refused with an EqmException (code
			// 3003) and not an SbiException.
			TestServer.facade(INetworkFacade.class).addOlt(login("300.1.1.1", "public"), new NeDiscoverOptions(), null, null);
			fail("no address");
		} catch (EqmException e) {
			assertEquals(3003, e.getErrorCode());
		}
		assertNull(find("127.0.0.16"));
	}

	/**
	 * The scan reports to the client's session queue; the device found is then added with the type
	 * the scan read, as the scan dialog's add button does.
	 */
	@Test
	public void scansAnAddressRangeAndAddsWhatItFinds() throws Exception {
		// Left running and listed in agents, so stopDevices stops it.
		device("127.0.0.18", "v1600gp4");
		Long session = TestServer.rootSession();
		InitialContext jndi = TestServer.jndi();
		QueueConnection connection = ((QueueConnectionFactory) jndi.lookup("qcf")).createQueueConnection();
		List<EquipmentScanResult> found = new ArrayList<EquipmentScanResult>();
		try {
			QueueSession queueSession = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			QueueReceiver receiver = queueSession.createReceiver((Queue) jndi.lookup("127.0.0.1-" + session));
			connection.start();
			// The range's first address has no agent, so only the agent started above answers and
			// exactly one result is expected.
			eqm().startScan(new EquipmentScanParameter("127.0.0.17",
					"127.0.0.18", Arrays.asList("public"), Arrays.asList("private"), 161,
					Arrays.asList(DeviceType.V1600D4, DeviceType.V1600GP4)));
			String type = null;
			while (!EquipmentScanProcessMessage.END_SCAN.equals(type)) {
				Message message = receiver.receive(60000);
				assertNotNull("the scan did not end", message);
				Object body = ((ObjectMessage) message).getObject();
				// Messages of other sessions on the same queue are skipped; the loop ends on
				// END_SCAN, or fails after a minute with no message.
				if (body instanceof EquipmentScanProcessMessage
						&& session.equals(((EquipmentScanProcessMessage) body).getSession())) {
					type = ((EquipmentScanProcessMessage) body).getType();
					if (EquipmentScanProcessMessage.OUTPUT_SCAN_RESULT.equals(type)) {
						found.add(((EquipmentScanProcessMessage) body).getEquipmentScanResult());
					}
				}
			}
		} finally {
			connection.close();
		}
		assertEquals(1, found.size());
		assertTrue(found.get(0).isSuccess());
		assertEquals(DeviceType.V1600GP4, found.get(0).getEquipmentObject().getDeviceType());
		// The scanned device is not yet known to the server.
		assertFalse(found.get(0).getEquipmentObject().isExist());

		eqm().addNetworkElement(login("127.0.0.18", found.get(0).getEquipmentObject().getReadCommunity()),
				found.get(0).getEquipmentObject().getDeviceType(), null);
		// olt finds the NE that addNetworkElement stored and only waits for its sync, without
		// adding it again.
		assertEquals(DeviceType.V1600GP4, olt("127.0.0.18").getDeviceType());
		remove("127.0.0.18");
		assertNull(find("127.0.0.18"));
	}

	@Test
	public void queriesNesPortsAndStatistics() throws Exception {
		Olt epon = olt(EPON);
		olt(GPON);
		DeviceQueryCondition byAddress = new DeviceQueryCondition();
		byAddress.setIpAddr(EPON);
		List<EqNaming> nes = new ArrayList<EqNaming>();
		for (DeviceQueryResult result : eqm().deviceQuery(byAddress).getList()) {
			nes.add(result.getNe());
		}
		// Four: the OLT and its three ONUs, which carry the OLT's address.
		assertEquals(4, nes.size());
		assertTrue(nes.contains(epon.getDeviceName()));
		DeviceQueryCondition byType = new DeviceQueryCondition();
		byType.setDeviceTypes(Arrays.asList(DeviceType.V1600GP4));
		List<String> addresses = new ArrayList<String>();
		for (DeviceQueryResult result : eqm().deviceQuery(byType).getList()) {
			addresses.add(result.getIpAddr());
			assertEquals(DeviceType.V1600GP4, result.getDeviceType());
		}
		assertTrue(addresses.contains(GPON));

		PortQueryCondition ponPorts = new PortQueryCondition();
		ponPorts.setPortTypes(Arrays.asList(PortType.Pon_OLT));
		ponPorts.setIpAddr(EPON);
		List<PortQueryResult> ports = eqm().portQuery(ponPorts).getList();
		assertEquals(4, ports.size());

		DeviceQueryCondition all = new DeviceQueryCondition();
		Map<DeviceType, Integer> types = new HashMap<DeviceType, Integer>();
		for (DeviceTypeStatResultVo stat : eqm().deviceTypeStat(all)) {
			types.put(stat.getType(), stat.getNumber());
		}
		// other test classes may have added OLTs of these types too
		assertTrue(types.get(DeviceType.V1600D4) >= 1);
		assertTrue(types.get(DeviceType.V1600GP4) >= 1);
		// software versions: the ONUs' (none read yet) count as "Other"
		int other = 0;
		for (VersionStatResultVo stat : eqm().versionStat(all, 0, 0)) {
			other += "Other".equals(stat.getVersion()) ? stat.getNumber() : 0;
		}
		// Each of this OLT's three ONUs counts as "Other", so there are at least three; ONUs of
		// OLTs from other test classes may add more.
		assertTrue(other >= 3);
		int onus = 0;
		for (OltPonOnuStatVo stat : eqm().oltPonOnuStat(0)) {
			if (epon.getDeviceName().equals(stat.getDeviceName())) {
				onus = stat.getOnuNumber();
			}
		}
		// Stays 0 if no row matches the OLT's naming, which fails this check.
		assertEquals(3, onus);
		assertNotNull(eqm().getEmsPerformance().getEms());
	}

	@Test
	public void renamesAnNeAndImportsItsLabel() throws Exception {
		Olt olt = olt(GPON);
		String old = olt.getEmsName();
		// The new name must not be in use yet before it is given.
		assertFalse(eqm().isRepeatEmsName(null, olt.getDeviceName(), "gpon-lab"));
		eqm().renameMo(new MoRenameObject(olt.getDeviceName(), null, "gpon-lab"));
		assertEquals("gpon-lab", eqm().getNetworkElement(olt.getDeviceName()).getEmsName());

		// backup (the labels written to CSV) and import
		NeUserLabelObject label = null;
		for (NeUserLabelObject each : eqm().getAllNeUserLabel()) {
			if (olt.getDeviceName().equals(each.getDeviceName())) {
				label = each;
			}
		}
		assertEquals("gpon-lab", label.getUserLabel());
		// a line of the CSV file read back as the import does: type, address, label
		eqm().setNeUserLabel(Arrays.asList(new NeUserLabelObject(null, label.getNeType(), label.getIdentify(), old)));
		assertEquals(old, eqm().getNetworkElement(olt.getDeviceName()).getEmsName());
	}

	@Test
	public void syncsAnNeWholeAndByCategory() throws Exception {
		final Olt olt = olt(EPON);
		// A version is written into the device before the full sync, so the card's stored version
		// shows that the sync read the device.
		snmp(EPON, FIRMWARE, new OctetString("V2.1.7R"));
		final long start = System.currentTimeMillis();
		TestServer.facade(SyncFacade.class).sync(olt.getDeviceName());
		// every scope of the V1600D4 (slots, cards, ports, ONU list, ONU properties, alarms) syncs
		SyncQueryResult record = await(new Check<SyncQueryResult>() {
			public SyncQueryResult get() {
				SyncQueryCondition condition = new SyncQueryCondition();
				condition.setNeName(olt.getDeviceName());
				for (SyncQueryResult each : eqm().syncQuery(condition).getList()) {
					// Only a record written after the sync started counts; records of earlier
					// syncs are passed over.
					if (each.getSyncTime() >= start) {
						return each;
					}
				}
				throw new AssertionError("no sync record yet");
			}
		});
		List<String> failed = new ArrayList<String>();
		for (SyncFailureItem item : record.getSyncFailureItems()) {
			failed.add(item.getScope());
		}
		// Both sides carry the same list, so only the result is compared, and a failure message
		// shows the scopes that failed.
		assertEquals(Result.success + " " + failed, record.getResult() + " " + failed);
		assertEquals("V2.1.7R", eqm().getChildren(Card.class, olt.getDeviceName()).get(0).getSwVer());
		// A second version, which is stored only if syncing the card scope alone reads the device
		// again.
		snmp(EPON, FIRMWARE, new OctetString("V2.1.6R"));
		List<String> scopes = new ArrayList<String>();
		for (SyncScope scope : TestServer.facade(SyncFacade.class).getSyncScopes(olt.getDeviceName())) {
			scopes.add(scope.getName());
		}
		assertTrue(scopes.toString(), scopes.contains("eqm.sync.necard"));
		TestServer.facade(SyncFacade.class).sync(olt.getDeviceName(), "eqm.sync.necard");
		await(new Check<Void>() {
			public Void get() {
				assertEquals("V2.1.6R", eqm().getChildren(Card.class, olt.getDeviceName()).get(0).getSwVer());
				return null;
			}
		});
	}

	@Test
	public void maintainsAnNe() throws Exception {
		final Olt olt = olt(EPON);
		assertTrue(eqm().pingNe(olt.getDeviceName()));
		// restart (the map's popup on a V1600): the device's restart object written
		TestServer.facade(IOltSystemFacade.class).deviceRestart(olt.getDeviceName());
		assertEquals(1, snmp(EPON, ".1.3.6.1.4.1.37950.1.1.5.10.12.1.0", null).toInt());
		eqm().updateNeLinkStatus(olt.getDeviceName(), ConnectionState.NORMAL_CONNECTED);
		assertEquals(ConnectionState.NORMAL_CONNECTED, eqm().getNetworkElement(olt.getDeviceName()).getConnectionState());
		assertEquals(1, eqm().getSlotHolders(olt.getDeviceName()).size());

		// unauthorize ONU 2 of PON 1: written to the device, the ONU leaves the server (it is on the
		// device's white list, so the device lists it again)
		Onu second = null;
		for (Onu onu : eqm().getOnusByTarget(olt.getDeviceName())) {
			// Keeps the last ONU with auth number 2; if there is none it stays null and the use
			// below fails.
			second = onu.getAuthNo() == 2 ? onu : second;
		}
		assertEquals(Arrays.asList(second.getDeviceName()),
				TestServer.facade(CmFacade.class).unAuthorizeOnus(olt.getDeviceName(), Arrays.asList(second)));
		// The second object holds the auth number of the ONU last unauthorized: 2 here, and 3
		// after the popup's call below.
		assertEquals(1, snmp(EPON, ".1.3.6.1.4.1.37950.1.1.5.12.1.8.1.0", null).toInt());
		assertEquals(2, snmp(EPON, ".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", null).toInt());
		assertNull(eqm().getNetworkElement(second.getDeviceName()));
		assertTrue(eqm().getNeNodeByEqNaming(second.getDeviceName()).isEmpty());
		// the same from the map's ONU popup: the ONU leaves the map too
		Onu third = null;
		for (Onu onu : eqm().getOnusByTarget(olt.getDeviceName())) {
			third = onu.getAuthNo() == 3 ? onu : third;
		}
		TestServer.facade(IOnuAuthFacade.class).unAuthOnus(olt.getDeviceName(), Arrays.asList(third));
		assertEquals(3, snmp(EPON, ".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", null).toInt());
		assertNull(eqm().getNetworkElement(third.getDeviceName()));
		assertTrue(eqm().getNeNodeByEqNaming(third.getDeviceName()).isEmpty());
		// ONU 3 is on no white list: it is back when the device starts again from its seed
		agents.remove(EPON).stop();
		// The new agent reloads the seed, which drops what the unauthorize calls wrote.
		device(EPON, "v1600d4");
		TestServer.facade(SyncFacade.class).sync(olt.getDeviceName());
		await(new Check<Void>() {
			public Void get() {
				assertEquals(3, eqm().getOnusByTarget(olt.getDeviceName()).size());
				return null;
			}
		});

		SnmpCommunicationParam param = new SnmpCommunicationParam();
		param.setCommunity("lab");
		param.setWriteCommunity("lab-rw");
		param.setPort(1161);
		eqm().addSnmpCommunicationParam(param);
		SnmpCommunicationParam stored = null;
		for (SnmpCommunicationParam each : eqm().getAllSnmpCommunicationParams()) {
			if (param.equals(each)) {
				stored = each;
			}
		}
		assertEquals(1161, stored.getPort());
		// removed as the add dialog removes one it has just added (without the stored id)
		eqm().removeSnmpCommunicationParam(param);
		for (SnmpCommunicationParam each : eqm().getAllSnmpCommunicationParams()) {
			// No stored entry may still equal the one just removed.
			assertFalse(param.equals(each));
		}
	}

	/**
	 * The server's connection poll marks the OLT disconnected once its device stops answering,
	 * with an NE disconnection alarm, and connected again when it answers, clearing the alarm.
	 */
	@Test
	public void pollsTheConnectionOfAnOlt() throws Exception {
		final Olt olt = olt(EPON);
		// Once stopped, the agent answers nothing; the server's poll must notice within await's
		// four minutes.
		agents.remove(EPON).stop();
		try {
			await(new Check<Void>() {
				public Void get() {
					assertEquals(ConnectionState.DISCONNECTED, eqm().getNetworkElement(olt.getDeviceName()).getConnectionState());
					assertEquals(1, disconnectionAlarms(olt).size());
					return null;
				}
			});
		} finally {
			// Restarted in finally, so later tests have the device even when the disconnection was
			// not seen.
			device(EPON, "v1600d4");
		}
		await(new Check<Void>() {
			public Void get() {
				assertEquals(ConnectionState.NORMAL_CONNECTED, eqm().getNetworkElement(olt.getDeviceName()).getConnectionState());
				assertEquals(0, disconnectionAlarms(olt).size());
				return null;
			}
		});
	}

	static List<CurrentAlarm> disconnectionAlarms(Olt olt) {
		AlarmQueryCondition condition = new AlarmQueryCondition();
		condition.setSources(Arrays.asList(olt.getDeviceName().getName()));
		condition.setProbableCauses(Arrays.asList(ProbableCause.NE_DISCONNECTION.getName()));
		List<CurrentAlarm> alarms = TestServer.facade(FmFacade.class).getCurrentAlarms(condition).getList();
		// The facade's list may be null when nothing matches; an empty list keeps size() usable.
		return alarms == null ? new ArrayList<CurrentAlarm>() : alarms;
	}

	/**
	 * ONU names are backed up by MAC and given back to the ONUs when their OLT is added again;
	 * the voice ONUs (those with POTS ports) are exported to the server's OnuInfo_ CSV file.
	 */
	@Test
	public void backsUpOnuNamesAndExportsVoiceOnus() throws Exception {
		Olt olt = olt(EPON);
		Onu first = null;
		for (Onu onu : eqm().getOnusByTarget(olt.getDeviceName())) {
			first = onu.getAuthNo() == 1 ? onu : first;
		}
		// The rename is built from the ONU's parameters, with the OLT's naming set as the device.
		MoRenameObject rename = new MoRenameObject(new OnuParam(first));
		rename.setDeviceName(olt.getDeviceName());
		rename.setUserLabel("flat-12");
		eqm().renameMo(rename);
		assertEquals("flat-12", eqm().getNetworkElement(first.getDeviceName()).getEmsName());
		// The backup is taken after the rename, so it holds the new name.
		eqm().backupOnuName();

		File dir = new File("target/server-test");
		// Old export files are deleted first, so exported[0] can only be the file this call
		// writes.
		for (File old : dir.listFiles()) {
			if (old.getName().startsWith("OnuInfo_")) {
				old.delete();
			}
		}
		TestServer.facade(CmFacade.class).getExportVoiceOnuInfo();
		File[] exported = dir.listFiles(new FilenameFilter() {
			public boolean accept(File parent, String name) {
				return name.startsWith("OnuInfo_");
			}
		});
		// the ONUs that the V1600 ONU list sync stores carry no POTS count: the header alone
		String csv = new String(Files.readAllBytes(exported[0].toPath()), "UTF-8");
		assertTrue(csv, csv.startsWith("OLT, PON, ONU, Name, MAC, Type, POTS"));

		// Removing the OLT and adding it again shows that the name comes back from the backup and
		// not from the old ONU row.
		remove(EPON);
		olt = olt(EPON);
		for (Onu onu : eqm().getOnusByTarget(olt.getDeviceName())) {
			if (onu.getAuthNo() == 1) {
				assertEquals("flat-12", onu.getEmsName());
			}
		}
	}

	/** Removes the GPON OLT; the NE, its ports and its map node go; the map is read as before. */
	@Test
	public void removesAnOlt() throws Exception {
		Olt olt = olt(GPON);
		// The GPON OLT is gone after this; later tests that call olt(GPON) add it again.
		TestServer.facade(INetworkFacade.class).deleteOlt(olt);
		assertNull(find(GPON));
		assertTrue(eqm().getChildren(PonPort.class, olt.getDeviceName()).isEmpty());
		assertTrue(eqm().getNeNodeByEqNaming(olt.getDeviceName()).isEmpty());
		// The map can still be read with the node gone.
		assertNotNull(TestServer.facade(TopoFacade.class).getDomainTopoTree(null));
	}

	/** The OLT's discovery options changed as the NE's parameter dialog saves them, its address kept. */
	@Test
	public void changesTheOptionsOfAnOltAtItsOwnAddress() throws Exception {
		Olt olt = olt(GPON);
		NeDiscoverOptions options = olt.getNeDiscoverOptions();
		options.setAutoPollProxiedNe(false);
		// The login parameter is passed unchanged, so the OLT keeps its address.
		eqm().updateNeworkElementParam(olt.getDeviceName(), olt.getLoginParam(), options);
		assertFalse(eqm().getNetworkElement(olt.getDeviceName()).getNeDiscoverOptions().getAutoPollProxiedNe());
		options.setAutoPollProxiedNe(true);
		// Restores the option, so other tests see the OLT as it was.
		eqm().updateNeworkElementParam(olt.getDeviceName(), olt.getLoginParam(), options);
	}
}
