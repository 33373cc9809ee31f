/*
 * Runs against a device agent loaded from the vista1600e MIB file at its own loopback address.
 * Class setup adds it through OltStandIn, checks its type and keeps its naming. The tests then
 * call the facades and check both the objects returned and the raw octets the server wrote into
 * the agent's MIB, or put octets there before reading. All tests share one NE and MIB, so one
 * test's writes stay visible to the others. Teardown removes the OLT.
 */
package com.dradetia.lorvero.sbi.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.PonList41600F;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * A legacy VISTA1600E OLT (the SBI's Snmp*MgrAdaptor) added as the client adds an OLT, its cards
 * read from the device, its PON uplink binding (the PON uplink bind screen) read and written
 * through CmFacade, its trap servers (the NE information's trap server list) through CmFacade, and
 * its IAS QinQ profiles (the QinQ screen) through IasFacade.
 */
public class LegacyOltConfigTest {

	/**
	 * An address apart from FmStack.DEVICE_IP, so both agents can answer in the same JVM.
	 */
	private static final String IP = "127.0.0.81";

	/**
	 * Kept so the tests can read and set the agent's values directly.
	 */
	private static DeviceMib mib;
	private static EqNaming ne;

	@BeforeClass
	public static void start() throws Exception {
		mib = DeviceMib.load(new File("../stubs/device/vista1600e.txt"));
		new DeviceAgent(IP, 161, mib).start();
		NetworkElement added = OltStandIn.add(IP);
		// The type check shows discovery recognised the legacy OLT before any test relies on it.
		assertEquals(DeviceType.VISTA1600E, added.getDeviceType());
		ne = added.getDeviceName();
	}

	/** The OLT is removed as the client removes it: later tests' servers do not poll it. */
	@AfterClass
	public static void remove() {
		OltStandIn.remove(IP);
	}

	@Test
	public void cardsReadFromTheDevice() throws Exception {
		// the NE sync after the add stores them
		List<String> cards = new ArrayList<String>();
		// Polls once a second for up to 60 s until at least two cards are read, each as "slot type
		// version", sorted. When time runs out, the assertion reports the last read.
		for (long end = System.currentTimeMillis() + 60000; cards.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(1000)) {
			cards.clear();
			for (Card card : TestServer.facade(EqmFacade.class).getChildren(Card.class, ne)) {
				cards.add(EqNamingFactory.getSlotNoByNaming(card.getDeviceName()) + " " + card.getCardType() + " "
						+ card.getSwVer());
			}
			Collections.sort(cards);
		}
		assertEquals(Arrays.asList("1 SWA V2.1.6", "6 HUP V2.1.6"), cards);
	}

	@Test
	public void ponUplinkBindingReadAndWritten() throws Exception {
		CmFacade cm = TestServer.facade(CmFacade.class);
		assertEquals(Arrays.asList("1 6/1 1/1", "2 6/2 1/2"), text(cm.getPonUplinkBinds(ne, true)));

		// The arguments are group, uplink slot, uplink port, PON slot and PON port, so bind(1, 9,
		// 1, 1, 3) reads back as "1 9/1 1/3".
		List<PonUplinkBind> binds = Arrays.asList(bind(1, 9, 1, 1, 3), bind(2, 6, 3, 1, 4));
		List<PonUplinkBind> stored = cm.configPonUplinkBinds(ne, binds);
		assertEquals(Arrays.asList("1 9/1 1/3", "2 6/3 1/4"), text(stored));
		// on the device: the count, then group, uplink port (the second uplink card's from 6), PON slot, port
		assertEquals("02:01:06:01:03:02:03:01:04", mib.get(new OID("1.3.6.1.4.1.37737.89.1.2.2.9.0")).toString());
		// Reading again from the device shows the written octets parse back to the same bindings.
		assertEquals(Arrays.asList("1 9/1 1/3", "2 6/3 1/4"), text(cm.getPonUplinkBinds(ne, true)));
	}

	/** The capability screen reads the device; the link backup and PON isolation screens the stored rows. */
	@Test
	public void capabilityAndStoredLists() {
		CmFacade cm = TestServer.facade(CmFacade.class);
		DeviceCapability capability = cm.getDeviceCapability(ne);
		assertEquals(1024, capability.getBufferCapabilityThreshold());
		assertTrue(capability.isOnuSupportSn());
		// The capability map must hold exactly the keys 0 and 1.
		assertEquals(new HashSet<Integer>(Arrays.asList(0, 1)), capability.getCapablity().keySet());
		// none stored (the sync makes no uplink or PON card of a legacy OLT), and no error
		assertTrue(cm.getLinkBackup(ne).isEmpty());
		assertTrue(cm.getPonProperties(ne).isEmpty());
	}

	@Test
	public void trapServersReadAndAdded() throws Exception {
		CmFacade cm = TestServer.facade(CmFacade.class);
		List<TrapServerInfo> servers = cm.getTrapServerInfoListByNe(ne, true);
		assertEquals(1, servers.size());
		assertEquals("10.0.0.5 162 public V2C", text(servers.get(0)));

		TrapServerInfo added = new TrapServerInfo();
		added.setDeviceName(ne);
		added.setIpAddress("10.0.0.6");
		added.setServerPort(1162);
		added.setTrapCommunity("traps");
		added.setTrapVersion(SnmpVersion.V1);
		cm.addTrapServer(added);
		// on the device: 32 octets, the count, then 50 octets a server: address, port, community, version
		byte[] written = ((OctetString) mib.get(new OID("1.3.6.1.4.1.37737.89.1.3.2.35.0"))).getValue();
		assertEquals(2, written[33]);
		// Only the first octet is masked; the other octets of this address are below 128, so
		// Java's signed bytes print the same.
		assertEquals("10.0.0.6", (written[84] & 0xff) + "." + written[85] + "." + written[86] + "." + written[87]);
		assertEquals("traps", new String(written, 92, 5, "US-ASCII"));
		List<String> stored = new ArrayList<String>();
		// The list read with false must hold both servers; sorting makes the comparison
		// independent of order.
		for (TrapServerInfo server : cm.getTrapServerInfoListByNe(ne, false)) {
			stored.add(text(server));
		}
		Collections.sort(stored);
		assertEquals(Arrays.asList("10.0.0.5 162 public V2C", "10.0.0.6 1162 traps V1"), stored);
	}

	private static String text(TrapServerInfo server) {
		return server.getIpAddress() + " " + server.getServerPort() + " " + server.getTrapCommunity() + " "
				+ server.getTrapVersion();
	}

	@Test
	public void iasQinqProfilesReadAndWritten() throws Exception {
		IasFacade ias = TestServer.facade(IasFacade.class);
		List<QinqProfile> profiles = ias.getQinqProfiles(ne, true);
		assertEquals(1, profiles.size());
		QinqProfile voice = profiles.get(0);
		assertEquals("voice", voice.getProfileName());
		assertEquals("voip", voice.getServiceName());
		assertEquals(200, voice.getSvlanId().intValue());
		assertEquals("100", voice.getRules().get(0).getRuleValue());

		QinqProfile video = new QinqProfile();
		video.setDeviceName(ne);
		video.setProfileName("video");
		video.setServiceName("iptv");
		video.setSvlanId(300);
		video.setSvlanTpid(0x8100);
		video.setSvlanCos(4);
		video.setRules(new ArrayList<PacketMatchRule>());
		// Both profiles are passed, the read voice profile and the new video one, and written as
		// one list.
		ias.configQinqProfile(ne, Arrays.asList(voice, video));
		// on the device: one packet, two profiles, the second's name after the first's 60 octets
		byte[] packet = ((OctetString) mib.get(new OID("1.3.6.1.4.1.37737.89.1.3.6.2.1.2.1"))).getValue();
		assertEquals(2, packet[1]);
		assertEquals("video", new String(packet, 2 + 60, 5, "US-ASCII"));
		List<String> names = new ArrayList<String>();
		for (QinqProfile profile : ias.getQinqProfiles(ne, false)) {
			names.add(profile.getProfileName());
		}
		Collections.sort(names);
		assertEquals(Arrays.asList("video", "voice"), names);
	}

	private static PonUplinkBind bind(int group, int uplinkSlot, int uplinkPort, int ponSlot, int ponPort) {
		PonUplinkBind bind = new PonUplinkBind();
		bind.setNeNaming(ne);
		bind.setGroupNo(group);
		// Both ends are port namings under the same NE, built from slot and port.
		bind.setUplinkNaming(EqNamingFactory.createPortNaming(ne, uplinkSlot, uplinkPort));
		bind.setPonNaming(EqNamingFactory.createPortNaming(ne, ponSlot, ponPort));
		return bind;
	}

	/** group, uplink slot/port, PON slot/port of each binding, by group. */
	private static List<String> text(List<PonUplinkBind> binds) {
		List<String> text = new ArrayList<String>();
		for (PonUplinkBind bind : binds) {
			text.add(bind.getGroupNo() + " " + EqNamingFactory.getSlotNoByNaming(bind.getUplinkNaming()) + "/"
					+ EqNamingFactory.getPortNoByNaming(bind.getUplinkNaming()) + " "
					+ EqNamingFactory.getSlotNoByNaming(bind.getPonNaming()) + "/"
					+ EqNamingFactory.getPortNoByNaming(bind.getPonNaming()));
		}
		// Sorting on the leading group number makes the result independent of the facade's order.
		Collections.sort(text);
		return text;
	}

	/** The PON VLAN screen of a legacy OLT reads back from the device what it wrote. */
	@Test
	public void ponVlanConfWrittenAndReadFromTheDevice() throws Exception {
		CmFacade cm = TestServer.facade(CmFacade.class);
		VlanConfOfPon vlan = new VlanConfOfPon();
		vlan.setDeviceName(ne);
		vlan.setPonListStr(PonList41600F.pon3);
		vlan.setTagStr("100-200");
		vlan.setUntag(300);
		cm.setPonVlanConf(ne, Arrays.asList(vlan));
		// The read goes to the device, so the values must survive being written there and parsed
		// back.
		List<VlanConfOfPon> read = cm.getPonVlanConf(ne, true);
		assertEquals(1, read.size());
		assertEquals(PonList41600F.pon3, read.get(0).getPonListStr());
		assertEquals("100-200", read.get(0).getTagStr());
		assertEquals(300, read.get(0).getUntag());
	}

	/** The hand-in-hand switch control entries the device reports: group, slot and ONU of each. */
	@Test
	public void handinHandSwitchControlReadFromTheDevice() throws Exception {
		// a package (the frame's length, B6B6B6B6: not compressed), the count (4), then per entry
		// its group, slot and ONU (2 octets each) and 32 reserved octets
		byte[] value = new byte[12 + 2 * 38];
		// The frame is 12 + 2 * 38 = 88 octets long, and its length fits in octet 3. Octets 4 to 7
		// hold the B6 marker and octet 11 the count, 2.
		value[3] = (byte) value.length;
		Arrays.fill(value, 4, 8, (byte) 0xb6);
		value[11] = 2;
		// The first entry starts at octet 12: group 1 at 13, slot 1 at 15 and ONU 3 at 17. The
		// second starts at 12 + 38 = 50: group 2 at 51, slot 2 at 53 and ONU 5 at 55, giving "1
		// 1/3" and "2 2/5".
		value[13] = 1;
		value[15] = 1;
		value[17] = 3;
		value[51] = 2;
		value[53] = 2;
		value[55] = 5;
		// The octets go into the agent's MIB before the read, so the server parses exactly these.
		mib.put(new OID("1.3.6.1.4.1.37737.89.1.5.3.1.15.0"), new OctetString(value));
		List<String> entries = new ArrayList<String>();
		for (com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl entry : TestServer
				.facade(CmFacade.class).getHandinHandSwitchControl(ne, true)) {
			entries.add(entry.getGroupID() + " " + entry.getSlotNo() + "/" + entry.getOnuNo());
		}
		Collections.sort(entries);
		assertEquals(Arrays.asList("1 1/3", "2 2/5"), entries);
	}
}
