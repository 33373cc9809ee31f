/*
 * Starts the shared stack once and keeps the EPON and GPON OLT namings in static fields. It then
 * drives the facades as the authorisation, auto-find, splitter, upgrade and profile screens do.
 * Checks read back through a facade and often through OnuStack.get, which reads a device object by
 * OID and gives null once the object is gone. Authorisations that the device reports later are
 * awaited by polling the server's equipment model every 500 ms for up to 60 s. Entries that a test
 * adds are deleted again, and most ONUs it authorises are unauthorised, so the lists mostly end as
 * they began.
 */
package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SplitterType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.OnuUpManuMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuAutoUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindBaseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.IGponOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ONU management on an OLT through the facades as the client calls them: EPON (the ONU authorisation
 * screens, IOnuAuthFacade) against the V1600D4 stand-in and GPON (authorised list, auto-find, manual
 * authorisation, activate, deactivate, register again, unauthorise; IGponOnuGlobalFacade) against the
 * V1600GP4 stand-in: what a screen sets is in the device and read back, an authorised ONU is shown
 * under its PON port.
 */
public class OnuManagementTest {

	/**
	 * Base OID of the EPON authorisation objects; the reboot check also reads it on the GPON
	 * device.
	 */
	static final String AUTH = ".1.3.6.1.4.1.37950.1.1.5.12.1";
	/**
	 * Given with colons. The white list reads MACs back with dashes while the authorised list
	 * keeps colons, so each check uses the form its list returns.
	 */
	static final String WAITING_MAC = "02:16:00:00:01:04";

	/**
	 * Set once in startStack and shared by every test: olt is the EPON OLT, gpon the GPON one.
	 */
	static EqNaming olt;
	static EqNaming gpon;

	@BeforeClass
	public static void startStack() throws Exception {
		OnuStack.start();
		olt = OnuStack.epon();
		gpon = OnuStack.gpon();
	}

	static IOnuAuthFacade auth() {
		return TestServer.facade(IOnuAuthFacade.class);
	}

	/**
	 * PON 2 is set to hybrid, which the device holds as 3. PON 1 must still read mac, so the write
	 * touched only PON 2.
	 */
	@Test
	public void authorisationModeIsSetPerPon() {
		SetOnuAuthMode mode = new SetOnuAuthMode();
		mode.setNe(olt);
		mode.setAuthPonNo(2);
		mode.setAuthMode(OnuAuthMode.hybrid);
		auth().setOnuAuthMode(olt, Arrays.asList(mode));
		assertEquals(3, OnuStack.get(OnuStack.epon, AUTH + ".1.1.2.2").toInt());
		List<String> modes = new ArrayList<String>();
		for (SetOnuAuthMode m : auth().getOnuAuthMode(olt, true)) {
			modes.add(m.getAuthPonNo() + ":" + m.getAuthMode());
		}
		assertTrue(modes.toString(), modes.containsAll(Arrays.asList("1:mac", "2:hybrid")));
	}

	@Test
	public void aWaitingOnuWhiteListedIsAuthorisedAndShownUnderItsPonPort() throws Exception {
		// The waiting MAC must first be in PON 1's unauthorised list, as "1/" plus the colon form.
		List<String> waiting = new ArrayList<String>();
		for (OnuNoAuthInfo info : auth().getOnuNoAuthList(olt, true)) {
			waiting.add(info.getPonNo() + "/" + info.getFindMac());
		}
		assertTrue(waiting.toString(), waiting.contains("1/" + WAITING_MAC));

		WhiteList white = new WhiteList();
		white.setNe(olt);
		white.setWhiteMacPonNo(1);
		white.setMacAddress(WAITING_MAC);
		white.setWhiteMacAction(Action.ADD);
		// Added with the colon form of the MAC; the delete below uses the dash form.
		auth().setOnuWhiteList(olt, Arrays.asList(white));
		assertTrue(whiteList().contains("1/02-16-00-00-01-04"));

		// the device authorises it as ONU 4 of PON 1 and reports it; the server adds it to the map
		EqNaming pon = EqNamingFactory.createPortNaming(olt, 1, 1);
		Onu onu = null;
		// The server learns of the new ONU only after the device reports it, so the server's ONUs
		// are polled every 500 ms for up to 60 s. The loop stops as soon as one with the waiting
		// MAC appears.
		for (long end = System.currentTimeMillis() + 60000; onu == null && System.currentTimeMillis() < end; Thread.sleep(500)) {
			for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
				if (WAITING_MAC.equals(o.getMacAddress())) {
					onu = o;
				}
			}
		}
		assertNotNull("the authorised ONU on the server", onu);
		assertEquals(pon, onu.getUpLinkPort());
		assertEquals(4, onu.getAuthNo().intValue());
		// The ONU's topology node sits in a group found through the node's parent key, and that
		// group's uplink port must be PON 1.
		NeNode node = OnuStack.eqm().getNeNodeByEqNaming(onu.getDeviceName()).get(0);
		TopoElement parent = TestServer.facade(TopoFacade.class).getTopoElements(Arrays.asList(node.getParentKey())).get(0);
		assertEquals(pon, ((TopoGroup) parent).getUpLinkPort());
		assertTrue(onuList().contains("1/4/" + WAITING_MAC));
		// Once authorised, the MAC must be gone from the waiting list.
		for (OnuNoAuthInfo info : auth().getOnuNoAuthList(olt, true)) {
			assertFalse(WAITING_MAC.equals(info.getFindMac()));
		}

		// Only the white list entry is deleted; authorised ONU 4 stays, and only the list is
		// checked.
		white.setMacAddress("02-16-00-00-01-04");
		white.setWhiteMacAction(Action.DELETE);
		auth().setOnuWhiteList(olt, Arrays.asList(white));
		assertFalse(whiteList().contains("1/02-16-00-00-01-04"));
	}

	/**
	 * Each entry is added, found in the list read back, then removed by the same object with
	 * DELETE. The black list MAC goes in with colons and reads back with dashes.
	 */
	@Test
	public void blackAndLoidListEntriesAreAddedAndDeleted() {
		BlackList black = new BlackList();
		black.setNe(olt);
		black.setBlackMacPonNo(3);
		black.setMacAddress("02:16:00:00:03:33");
		black.setBlackMacAction(Action.ADD);
		auth().setOnuBlackList(olt, Arrays.asList(black));
		assertTrue(blackList().contains("3/02-16-00-00-03-33"));
		black.setBlackMacAction(Action.DELETE);
		auth().setOnuBlackList(olt, Arrays.asList(black));
		assertFalse(blackList().contains("3/02-16-00-00-03-33"));

		LoidList loid = new LoidList();
		loid.setNe(olt);
		loid.setLoidPonNo(2);
		loid.setLoidValue("loid-2-9");
		loid.setLoidPwd("pw29");
		loid.setLoidAction(Action.ADD);
		auth().setLOIDList(olt, Arrays.asList(loid));
		assertTrue(loidList().contains("2/loid-2-9/pw29"));
		loid.setLoidAction(Action.DELETE);
		auth().setLOIDList(olt, Arrays.asList(loid));
		assertFalse(loidList().contains("2/loid-2-9/pw29"));
	}

	/**
	 * ONU 3 is unauthorised. It must leave the server's ONUs, its device object (AUTH .25.1.5.1.3)
	 * must read null, and it must leave the authorised list.
	 */
	@Test
	public void aDeAuthorisedOnuLeavesTheServerAndTheDevice() {
		Onu third = null;
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			if (o.getAuthNo() == 3) {
				third = o;
			}
		}
		auth().unAuthOnus(olt, Arrays.asList(third));
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			assertFalse(o.getAuthNo() == 3);
		}
		assertNull(OnuStack.get(OnuStack.epon, AUTH + ".25.1.5.1.3"));
		assertFalse(onuList().contains("1/3/02:16:00:00:01:03"));
	}

	/**
	 * Checks only ONUs 1 and 2, which no test here removes, so the result does not depend on
	 * whether ONU 3 has been unauthorised yet.
	 */
	@Test
	public void onuListAndPowerAreRead() {
		assertTrue(onuList().containsAll(Arrays.asList("1/1/02:16:00:00:01:01", "1/2/02:16:00:00:01:02")));
		List<String> power = new ArrayList<String>();
		// PON 1's ONUs as "onu:rx" text; ONU 1 reads "-1850".
		for (OnuPowerInfo info : auth().getOnuPowerInfo(olt, 1)) {
			power.add(info.getOnuNo() + ":" + info.getOnuRecievepower());
		}
		assertTrue(power.toString(), power.contains("1:-1850"));
	}

	static List<String> whiteList() {
		List<String> list = new ArrayList<String>();
		for (WhiteList w : auth().getOnuWhiteList(olt, true)) {
			list.add(w.getWhiteMacPonNo() + "/" + w.getMacAddress());
		}
		return list;
	}

	static List<String> blackList() {
		List<String> list = new ArrayList<String>();
		for (BlackList b : auth().getOnuBlackList(olt, true)) {
			list.add(b.getBlackMacPonNo() + "/" + b.getMacAddress());
		}
		return list;
	}

	static List<String> loidList() {
		List<String> list = new ArrayList<String>();
		for (LoidList l : auth().getLOIDList(olt, true)) {
			list.add(l.getLoidPonNo() + "/" + l.getLoidValue() + "/" + l.getLoidPwd());
		}
		return list;
	}

	static List<String> onuList() {
		List<String> list = new ArrayList<String>();
		// Each authorised ONU as "pon/onu/mac", with the MAC in colon form.
		for (OnuAuthInfo info : auth().getOnuAuthInfo2(olt, true, 0)) {
			list.add(info.getAuthInfoPonNo() + "/" + info.getAuthInfoOnuNo() + "/" + info.getOnuMacAddr());
		}
		return list;
	}


	// ---- splitters ----

	@Test
	public void aSplitterLinkedUnderAPonTakesAnOnuAndGivesItBackWhenDeleted() throws Exception {
		// A new splitter is created with no uplink, linked under PON 1's basic splitter and given
		// ONU 2, then deleted. The ONU must end up back under the basic splitter.
		EqNaming pon = EqNamingFactory.createPortNaming(olt, 1, 1);
		Splitter splitter = new Splitter();
		splitter.setEmsName("split-lab");
		splitter.setType(SplitterType.values()[0].getValue());
		splitter.setDeviceType(DeviceType.Splitter64);
		ManufactureNeLoginParam login = new ManufactureNeLoginParam();
		login.setUsername("root");
		splitter.setLoginParam(login);
		network().createSplitter(splitter);
		NeNode basic = null;
		NeNode made = null;
		// The basic splitter is the one with isBasicSplitter set and PON 1 as its uplink. The new
		// one is picked by its name and a still-null uplink, since it is not linked yet.
		for (NetworkElement ne : OnuStack.eqm().getNetworkElements(Splitter.class)) {
			if (((Splitter) ne).isBasicSplitter() && pon.equals(ne.getUpLinkPort())) {
				basic = node(ne.getDeviceName());
			} else if ("split-lab".equals(ne.getEmsName()) && ne.getUpLinkPort() == null) {
				made = node(ne.getDeviceName());
			}
		}

		// parent link: the PON's basic splitter, as the parent link screen offers it
		SplitterLinkNode parent = new SplitterLinkNode();
		// Port (basic, 1, 0) on the basic splitter, together with its uplink, key and id, as the
		// parent link screen fills them.
		parent.setPort(EqNamingFactory.createPortNaming(basic.getDeviceName(), 1, 0));
		parent.setUpLinkPort(basic.getUpLinkPort());
		parent.setParentKey(basic.getElementKey());
		parent.setId(basic.getId());
		network().addParentLinks(parent, made);
		// Read again, because the node held from before the link has no parent key or uplink yet.
		made = node(made.getDeviceName());
		assertEquals(basic.getElementKey(), made.getParentKey());
		// The uplink is taken on from the parent, so the new splitter now reports PON 1.
		assertEquals(pon, made.getUpLinkPort());

		// sub link: ONU 2 of the PON goes under the new splitter, in its group
		NeNode onu = node(onu(olt, 2));
		// Only the ONU node's id is set on the sub link.
		SplitterLinkNode sub = new SplitterLinkNode();
		sub.setId(onu.getId());
		network().addSubLinks(Arrays.asList(sub), made);
		// The ONU sits in a group, so it is the group's parent key that must name the new
		// splitter.
		TopoElement group = parentOf(node(onu.getDeviceName()));
		assertEquals(made.getElementKey(), group.getParentKey());

		// deleting the splitter hands its ONU back to the basic splitter
		network().deleteSplitter(made);
		// After the delete, the same group's parent is the basic splitter again, and the new
		// splitter is gone from the equipment model.
		assertEquals(basic.getElementKey(), parentOf(node(onu.getDeviceName())).getParentKey());
		assertNull(OnuStack.eqm().getNetworkElement(made.getDeviceName()));
	}

	static INetworkFacade network() {
		return TestServer.facade(INetworkFacade.class);
	}

	static NeNode node(EqNaming ne) {
		return OnuStack.eqm().getNeNodeByEqNaming(ne).get(0);
	}

	/**
	 * One topology lookup by the element's parent key; the first element returned is used.
	 */
	static TopoElement parentOf(TopoElement e) {
		return TestServer.facade(TopoFacade.class).getTopoElements(Arrays.asList(e.getParentKey())).get(0);
	}

	/**
	 * Same lookup as in OnuConfigTest: the ONU with that auth number under the OLT, or null.
	 */
	static EqNaming onu(EqNaming olt, int authNo) {
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			if (o.getAuthNo() == authNo) {
				return o.getDeviceName();
			}
		}
		return null;
	}
	// ---- GPON ----
	static final String ONU = ".1.3.6.1.4.1.37950.1.1.6.1";
	/**
	 * Serial of the ONU waiting in PON 1's auto-find list. Two tests authorise it as ONU 4 and
	 * unauthorise it again, so each leaves the list as it found it.
	 */
	static final String FOUND_SN = "GPON00000104";



	static IGponOnuGlobalFacade gponOnus() {
		return TestServer.facade(IGponOnuGlobalFacade.class);
	}

	/**
	 * The ONU's entry in PON 1's authorised status list, or null once it is unauthorised; the
	 * unauthorise checks assert that null.
	 */
	static OnuAuthStatusInfo status(int onu) {
		for (OnuAuthStatusInfo info : gponOnus().getOnuAuthStatusInfo(gpon, 1, true)) {
			if (info.getAuthOnu() == onu) {
				return info;
			}
		}
		return null;
	}

	@Test
	public void gponAFoundOnuAuthorisedByHandIsListedAndShownUnderItsPonPort() throws Exception {
		assertTrue(found().toString(), found().contains(FOUND_SN));

		// Manual authorisation on PON 1 as ONU 4, with auth mode 1, ONU profile "default" and the
		// found serial.
		OnuManualInfo manual = new OnuManualInfo();
		manual.setNe(gpon);
		manual.setAuthPon(1);
		manual.setAuthOnu(4);
		manual.setAuthMode(1);
		manual.setOnuProfileName("default");
		manual.setAddSn(FOUND_SN);
		manual.setAction(Action.ADD);
		gponOnus().setOnuManual(gpon, manual);
		// The device lists the serial as ONU 4's auth info, and it leaves the found list at once;
		// only the server map needs the wait below.
		assertEquals(FOUND_SN, status(4).getAuthInfo());
		assertFalse(found().contains(FOUND_SN));

		EqNaming pon = EqNamingFactory.createPortNaming(gpon, 1, 1);
		Onu onu = null;
		for (long end = System.currentTimeMillis() + 60000; onu == null && System.currentTimeMillis() < end; Thread.sleep(500)) {
			for (Onu o : OnuStack.eqm().getOnusByTarget(gpon)) {
				if (o.getAuthNo() == 4) {
					onu = o;
				}
			}
		}
		assertNotNull("the authorised ONU on the server", onu);
		NeNode node = OnuStack.eqm().getNeNodeByEqNaming(onu.getDeviceName()).get(0);
		TopoGroup group = (TopoGroup) TestServer.facade(TopoFacade.class).getTopoElements(Arrays.asList(node.getParentKey())).get(0);
		assertEquals(pon, group.getUpLinkPort());

		// UnAuthOnu drops ONU 4 from the status list and from the server without a wait, and the
		// serial is found again.
		gponOnus().setGponOnuGlobalRegisterOrUnAuth(gpon, 1, 4, "UnAuthOnu");
		assertNull(status(4));
		assertNull(OnuStack.eqm().getNetworkElement(onu.getDeviceName()));
		assertTrue(found().contains(FOUND_SN));
	}

	static List<String> found() {
		List<String> found = new ArrayList<String>();
		for (OnuAutoFindBaseInfo info : gponOnus().getOnuFindBaseInfo(gpon, 1, true)) {
			found.add(info.getFindBaseSn());
		}
		return found;
	}

	/**
	 * ONU 2 is deactivated and then activated again, so it ends as it started. Register and the
	 * reboot each write their PON and ONU numbers to the device.
	 */
	@Test
	public void gponAnOnuIsDeactivatedActivatedRegisteredAgainAndRebooted() {
		gponOnus().setGponOnuGlobalRegisterOrUnAuth(gpon, 1, 2, "DeactiveOnu");
		// Deactivation writes 0 to ONU 2's object on the device, and the status list shows
		// Disable.
		assertEquals(0, OnuStack.get(OnuStack.gpon, ONU + ".1.1.1.3.1.2").toInt());
		assertEquals(Enable.Disable, status(2).getAdminStatus());
		gponOnus().setGponOnuGlobalRegisterOrUnAuth(gpon, 1, 2, "ActiveOnu");
		assertEquals(Enable.Enable, status(2).getAdminStatus());
		// Register on ONU 1 puts 1 in both objects, so these reads cannot tell PON from ONU; the
		// reboot below uses ONU 2 for that.
		gponOnus().setGponOnuGlobalRegisterOrUnAuth(gpon, 1, 1, "Register");
		assertEquals(1, OnuStack.get(OnuStack.gpon, ONU + ".1.5.3.0").toInt());
		assertEquals(1, OnuStack.get(OnuStack.gpon, ONU + ".1.5.2.0").toInt());

		// reboot from the ONU's menu (the ONU registers again): its PON and number go to the device
		Onu second = (Onu) OnuStack.eqm().getNetworkElement(onu(gpon, 2));
		// sfuOnuRegister takes the server's Onu objects. The device then holds PON 1 and ONU 2
		// under the AUTH objects; the two values differ, so a swap would fail.
		TestServer.facade(CmFacade.class).sfuOnuRegister(gpon, true, Arrays.asList(second));
		assertEquals(1, OnuStack.get(OnuStack.gpon, AUTH + ".14.1.0").toInt());
		assertEquals(2, OnuStack.get(OnuStack.gpon, AUTH + ".14.2.0").toInt());
	}

	/**
	 * PON 2's auto-learn starts disabled. Enabling it must write 1 for PON 2 and leave PON 1 at 0.
	 */
	@Test
	public void gponAutoLearnIsSetPerPon() {
		OnuAutoMaticLearnCfgInfo pon2 = null;
		for (OnuAutoMaticLearnCfgInfo info : gponOnus().getGponOnuGlobalAutoLearn(gpon)) {
			if (info.getGOnuAutoLearnSetPonInx() == 2) {
				pon2 = info;
			}
		}
		assertEquals(Enable.Disable, pon2.getGOnuAutoLearnSta());
		pon2.setGOnuAutoLearnSta(Enable.Enable);
		gponOnus().setGponOnuGlobalAutoLearn(gpon, Arrays.asList(pon2));
		assertEquals(1, OnuStack.get(OnuStack.gpon, ".1.3.6.1.4.1.37950.1.1.6.1.3.1.1.2.2").toInt());
		assertEquals(0, OnuStack.get(OnuStack.gpon, ".1.3.6.1.4.1.37950.1.1.6.1.3.1.1.2.1").toInt());
	}

	// ---- GPON ONU auto-bind, "config all" of the auto-find list, upgrade (gpon-onu) ----

	@Test
	public void gponAutoBindRulesAndAFoundOnuAuthorisedWithProfiles() throws Exception {
		// A rule for PON -1 with an equipment id, as the auto-bind screen sends it. It lists after
		// the existing rule, and the same object with DELETE removes it.
		OnuAutoBindCfgInfo rule = profiles(-1, "HG8245");
		gponOnus().setGponOnuAutoBindCfg(gpon, Arrays.asList(rule));
		assertEquals(Arrays.asList("V2802GWT/default/line-default", "HG8245/default/line-default"), autoBind());
		rule.setAction(Action.DELETE);
		gponOnus().setGponOnuAutoBindCfg(gpon, Arrays.asList(rule));
		assertEquals(Arrays.asList("V2802GWT/default/line-default"), autoBind());

		// the auto-find list's "config all" on PON 1: the found ONU is ONU 4 with these profiles, on the map
		gponOnus().setGponOnuAutoBindCfg(gpon, Arrays.asList(profiles(1, "")));
		// With PON 1 and an empty equipment id, the same call acts as "config all": the device
		// authorises the found ONU as ONU 4 at once.
		assertEquals(FOUND_SN, status(4).getAuthInfo());
		assertFalse(found().contains(FOUND_SN));
		// The line profile name reaches the new ONU's bind object on the device.
		assertEquals("line-default", OnuStack.get(OnuStack.gpon, ".1.3.6.1.4.1.37950.1.1.6.2.2.7.1.4.1.4").toString());
		EqNaming onu = null;
		// Polls the server for ONU 4 for up to 60 s, then checks it is under PON 1. It is then
		// unauthorised so the serial is found again.
		for (long end = System.currentTimeMillis() + 60000; onu == null && System.currentTimeMillis() < end; Thread.sleep(500)) {
			onu = onu(gpon, 4);
		}
		assertEquals(EqNamingFactory.createPortNaming(gpon, 1, 1), OnuStack.eqm().getNetworkElement(onu).getUpLinkPort());
		gponOnus().setGponOnuGlobalRegisterOrUnAuth(gpon, 1, 4, "UnAuthOnu");
		assertTrue(found().contains(FOUND_SN));
	}

	/** The profiles as the auto-bind screen (PON -1, an equipment id) or "config all" (a PON) sends them. */
	static OnuAutoBindCfgInfo profiles(int pon, String equipmentId) {
		// Always names the same five profiles with auth mode 1 and ADD, so only the PON and
		// equipment id differ between a rule and "config all".
		OnuAutoBindCfgInfo info = new OnuAutoBindCfgInfo();
		info.setPonIndex(pon);
		info.setAuthMode(1);
		info.setGOnuAutoBindEquId(equipmentId);
		info.setGOnuAutoBindOnuProfile("default");
		info.setGOnuAutoBindLineProfile("line-default");
		info.setGOnuAutoBindSrvProfile("srv-default");
		info.setGOnuAutoBindAlarmProfile("alarm-default");
		info.setGOnuAutoBindPriProfile("pri-default");
		info.setAction(Action.ADD);
		return info;
	}

	/**
	 * Rules as "equipment/onu profile/line profile" in the order the device lists them; the
	 * assertions compare whole lists, so order counts.
	 */
	static List<String> autoBind() {
		List<String> rules = new ArrayList<String>();
		for (OnuAutoBindCfgInfo info : gponOnus().getGponOnuAutoBindCfg(gpon)) {
			rules.add(info.getGOnuAutoBindEquId() + "/" + info.getGOnuAutoBindOnuProfile() + "/" + info.getGOnuAutoBindLineProfile());
		}
		return rules;
	}

	/**
	 * Loads an image and waits for its end alarm, then lists the images. It starts and stops a
	 * batch upgrade, then adds and removes an automatic rule. Every part except the loaded image
	 * leaves the device as it began.
	 */
	@Test
	public void gponOnuUpgradeImageBatchAndAutoRulesReachTheDevice() throws Exception {
		// the image loaded from a TFTP server: the device lists it and reports the end, which the screen waits for
		FmFacade fm = TestServer.facade(FmFacade.class);
		GponOnuBatchUpgrade load = new GponOnuBatchUpgrade();
		load.setImageName("gpon_onu_v2.img");
		load.setServerIp("127.0.0.1");
		load.setUpgradeLoadFile(true);
		// With upgradeLoadFile true the call starts the load. With it false, further down, the
		// same call returns the image list.
		gponOnus().setOrgetOnuUpgradeLoadFile(gpon, load);
		long since = ObjectUtil.getAckAlarmAndOldTime(gpon, 0, fm);
		// The server address reaches the device's load object as text.
		assertEquals("127.0.0.1", OnuStack.get(OnuStack.gpon, ONU + ".4.1.2.0").toString());
		// The load has ended once the text getAlarm returns contains VS_ONU_UPGRADE_OVER.
		assertTrue(ObjectUtil.getAlarm(since, 0L, gpon, 120000L, 1000L, 2, "", fm).contains("VS_ONU_UPGRADE_OVER"));
		load.setUpgradeLoadFile(false);
		List<String> images = new ArrayList<String>();
		for (GponOnuBatchUpgrade image : gponOnus().setOrgetOnuUpgradeLoadFile(gpon, load)) {
			images.add(image.getOnuUpOnuImg());
		}
		// The new image is listed after the one the device already holds.
		assertEquals(Arrays.asList("gpon_onu_v1.img", "gpon_onu_v2.img"), images);

		// batch upgrade of ONUs 1 and 2 of PON 1 started, then stopped
		GponOnuBatchUpgrade batch = new GponOnuBatchUpgrade();
		batch.setOnuUpManuImg("gpon_onu_v2.img");
		batch.setOnuUpManuPonInx(1);
		// "1-2" covers ONUs 1 and 2, which the status list then shows as two entries, each
		// upgrading.
		batch.setOnuUpManuOnuList("1-2");
		batch.setOnuUpManuMode(OnuUpManuMode.mix);
		batch.setOnuUpManuAction(Action.ADD);
		gponOnus().setOnuBatchUgprade(gpon, Arrays.asList(batch));
		GponOnuBatchUpgrade chosen = gponOnus().getOnuBatchUpgradeSelect(gpon, true).get(0);
		assertEquals("1/1-2/gpon_onu_v2.img", chosen.getOnuUpManuPonInx() + "/" + chosen.getOnuUpManuOnuList() + "/" + chosen.getOnuUpManuImg());
		assertEquals(Arrays.asList("1/1 update upgrading", "1/2 update upgrading"), upgradeStatus());
		// Deleting with the same object clears both the selection and the status entries.
		batch.setOnuUpManuAction(Action.DELETE);
		gponOnus().setOnuBatchUgprade(gpon, Arrays.asList(batch));
		assertTrue(gponOnus().getOnuBatchUpgradeSelect(gpon, true).isEmpty());
		assertTrue(upgradeStatus().isEmpty());

		// an automatic upgrade rule added and removed
		GponOnuAutoUpgradeInfo auto = new GponOnuAutoUpgradeInfo();
		// A rule of equipment id, software version and image. It lists after the device's existing
		// rule, and the same object with DELETE removes it.
		auto.setOnuUpAutoEquId("HG8245");
		auto.setOnuUpAutoSwVer("V2.0");
		auto.setOnuUpAutoOnuImg("gpon_onu_v2.img");
		auto.setOnuUpAutoAction(Action.ADD);
		gponOnus().setOnuAutoUgprade(gpon, Arrays.asList(auto));
		assertEquals(Arrays.asList("V2802GWT/V1.0/gpon_onu_v1.img", "HG8245/V2.0/gpon_onu_v2.img"), autoUpgrade());
		auto.setOnuUpAutoAction(Action.DELETE);
		gponOnus().setOnuAutoUgprade(gpon, Arrays.asList(auto));
		assertEquals(Arrays.asList("V2802GWT/V1.0/gpon_onu_v1.img"), autoUpgrade());
	}

	static List<String> upgradeStatus() {
		List<String> status = new ArrayList<String>();
		for (GponOnuBatchUpgradeStatus s : gponOnus().getGponOnuBatchUpgradeStatus(gpon)) {
			status.add(s.getPon() + "/" + s.getOnu() + " " + s.getOnuUpStatusAction() + " " + s.getOnuUpStatusSta());
		}
		return status;
	}

	static List<String> autoUpgrade() {
		List<String> rules = new ArrayList<String>();
		for (GponOnuAutoUpgradeInfo info : gponOnus().getGponOnuAutoUpgradeInfo(gpon)) {
			rules.add(info.getOnuUpAutoEquId() + "/" + info.getOnuUpAutoSwVer() + "/" + info.getOnuUpAutoOnuImg());
		}
		return rules;
	}

	// ---- EPON ONU profiles of the OLT (the profile windows' service and VoIP nodes) ----

	@Test
	public void eponProfileWindowsReadServiceAndVoipProfileOneAndWriteItsWifiSwitch() {
		// Every read here goes through IOnuProfileFacade with the OLT's naming: service profile 1,
		// VoIP profile 1, and profile 1's SSID and Wi-Fi switch.
		IOnuProfileFacade profiles = TestServer.facade(IOnuProfileFacade.class);
		SrvProfile ask = new SrvProfile();
		ask.setSrvProfileNo(1);
		// Set true for the two parts that the test checks: security and CTC power saving.
		ask.setEditPriSecurity(true);
		ask.setEditCtcPowerSave(true);
		SrvProfile srv = profiles.getSrvProfileByProfileId(olt, ask, true);
		assertEquals("admin", srv.getSecurityLists().get(0).getPriAdminName());
		assertEquals(1000, srv.getCtcSleepDurationMax());
		assertEquals("ssid-1", profiles.getOnuPrivateWifiSsidInfo(olt, 1, true).get(0).getPriWifiSsidNameS());
		VoipProfile askVoip = new VoipProfile();
		askVoip.setVoipProfileNo(1);
		askVoip.setEditCtcSipParam(true);
		assertEquals("192.168.10.5", profiles.getVoipProfileByProfileId(olt, askVoip, true).getCtcProxySrvIp());

		// the Wi-Fi switch node's apply, as WifiSwitchView sends it
		OnuPrivateWifiSwichInfo wifi = profiles.getOnuPrivateWifiSwichInfo(olt, 1, true);
		assertEquals(6, wifi.getPriWifiChannel());
		wifi.setPriWifiChannel(11);
		wifi.setAction(Action.ADD);
		// The channel write is checked on the device object and again through a fresh read.
		profiles.setOnuPrivateWifiSwichInfo(olt, wifi);
		assertEquals(11, OnuStack.get(OnuStack.epon, ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.4.1").toInt());
		assertEquals(11, profiles.getOnuPrivateWifiSwichInfo(olt, 1, true).getPriWifiChannel());
	}
}
