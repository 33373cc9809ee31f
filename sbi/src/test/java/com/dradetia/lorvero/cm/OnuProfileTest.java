/*
 * Runs a class of JUnit tests that drive IOnuProfileFacade against the EPON OLT and the GPON OLT
 * from OnuStack, which is started once for the class. EPON profiles are addressed by number:
 * setProfileEdit creates (action 1) or removes (action 2) one, the profile's own set call writes
 * its settings, and getProfileEdit lists the numbers present. GPON profiles are addressed by name
 * with Action values, and the device gives them numeric ids, which tests find by name in a list
 * read and then use to build object identifiers. Checks use facade reads and raw device objects
 * from OnuStack.get, where null means the object is gone.
 */
package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.Integer32;

/**
 * ONU profiles of an OLT through IOnuProfileFacade as the profile screens call it: EPON (DBA, service,
 * VoIP, alarm, binding) against the V1600D4 stand-in and GPON (DBA, traffic, line, alarm, binding, ONU, service,
 * private)
 * against the V1600GP4 stand-in, with its ONU, service and private profiles: a profile made, set and removed on a screen is so on the device and
 * reads back.
 */
public class OnuProfileTest {

	/**
	 * Prefix of EPON profile objects; tests add a column and index to read single cells.
	 */
	static final String SHOW = ".1.3.6.1.4.1.37950.1.1.5.12.9";

	/**
	 * Set in startStack and null before it runs; the helpers read these static fields, so they
	 * work only after startup.
	 */
	static EqNaming olt;
	static EqNaming gpon;

	@BeforeClass
	public static void startStack() throws Exception {
		OnuStack.start();
		olt = OnuStack.epon();
		gpon = OnuStack.gpon();
	}

	static IOnuProfileFacade profiles() {
		return TestServer.facade(IOnuProfileFacade.class);
	}

	/**
	 * Sends a single ProfileEdit for the EPON OLT; the tests use 1 to create, 2 to remove, and 3
	 * after the DBA bandwidth is written.
	 */
	static void edit(OnuProfileType type, int id, int action) {
		ProfileEdit edit = new ProfileEdit();
		edit.setNe(olt);
		edit.setProfileType(type);
		edit.setProfileId(id);
		edit.setProfileAction(action);
		profiles().setProfileEdit(olt, edit);
	}

	/**
	 * Collects the profile numbers of one type from a fresh device read.
	 */
	static List<Integer> ids(OnuProfileType type) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ProfileEdit edit : profiles().getProfileEdit(olt, type, true)) {
			ids.add(edit.getProfileId());
		}
		return ids;
	}

	@Test
	public void aDbaProfileIsMadeWithItsBandwidthAndRemoved() {
		// Profile 1 is already there, so a missing list fails here before anything is created.
		assertTrue(ids(OnuProfileType.dba).contains(1));
		edit(OnuProfileType.dba, 5, 1);
		DbaProfile dba = new DbaProfile();
		dba.setNe(olt);
		dba.setDbaProfileNo(5);
		dba.setUpStreamFir(64);
		dba.setUpStreamCir(2048);
		dba.setUpStreamPir(51200);
		dba.setUpStreamWeight(3);
		dba.setDnStreamPir(102400);
		dba.setDnStreamWeight(2);
		profiles().setDbaProfile(olt, Arrays.asList(dba));
		// Order kept here: create with action 1, write the bandwidth, then send action 3; the
		// checks that follow expect profile 5 to be listed and its values on the device.
		edit(OnuProfileType.dba, 5, 3);
		assertTrue(ids(OnuProfileType.dba).contains(5));
		assertEquals(51200, OnuStack.get(OnuStack.epon, SHOW + ".1.1.1.4.5").toInt());
		DbaProfile read = null;
		// Keeps the last profile numbered 5; if none is listed, read stays null and the assertion
		// below throws.
		for (DbaProfile p : profiles().getDbaProfile(olt, true)) {
			if (p.getDbaProfileNo() == 5) {
				read = p;
			}
		}
		assertEquals(2048, read.getUpStreamCir());
		assertEquals(102400, read.getDnStreamPir());

		edit(OnuProfileType.dba, 5, 2);
		assertFalse(ids(OnuProfileType.dba).contains(5));
		// After removal the raw object reads null, so removing it has to delete the device row,
		// not only hide it from the list.
		assertNull(OnuStack.get(OnuStack.epon, SHOW + ".1.1.1.4.5"));
	}

	@Test
	public void aServiceProfileTakesItsSettings() {
		edit(OnuProfileType.srv, 6, 1);
		SrvProfile srv = new SrvProfile();
		srv.setNe(olt);
		srv.setSrvProfileNo(6);
		// Each setEdit flag, paired with its action, chooses which part of the profile the write
		// covers; here that is the LAN count and CTC fast leave.
		srv.setEditLan(true);
		srv.setLanCount(2);
		srv.setLanCountAction(ProfileAction.Add);
		srv.setEditCtcFastLeave(true);
		srv.setCtcFastLeave(Enable.Disable);
		srv.setCtcFastLeaveAction(ProfileAction.Add);
		profiles().setSrvProfile(olt, Arrays.asList(srv));
		assertTrue(ids(OnuProfileType.srv).contains(6));

		// The query sets only the number and the fast-leave flag, yet it must return the LAN count
		// as well.
		SrvProfile ask = new SrvProfile();
		ask.setSrvProfileNo(6);
		ask.setEditCtcFastLeave(true);
		SrvProfile read = profiles().getSrvProfileByProfileId(olt, ask, true);
		assertEquals(2, read.getLanCount());
		assertEquals(Enable.Disable, read.getCtcFastLeave());
		edit(OnuProfileType.srv, 6, 2);
		assertFalse(ids(OnuProfileType.srv).contains(6));
	}

	@Test
	public void voipAndAlarmProfilesTakeTheirSettings() {
		VoipProfile voip = new VoipProfile();
		voip.setNe(olt);
		voip.setVoipProfileNo(1);
		voip.setEditPots(true);
		voip.setPotsCount(4);
		// The POTS count is written with COMMIT and read back with a query that sets only
		// editPots.
		voip.setPotsCountAction(CommitRemoveAction.COMMIT);
		profiles().setVoipProfile(olt, Arrays.asList(voip));
		VoipProfile askVoip = new VoipProfile();
		askVoip.setVoipProfileNo(1);
		askVoip.setEditPots(true);
		assertEquals(4, profiles().getVoipProfileByProfileId(olt, askVoip, true).getPotsCount());

		OnuConfigList battery = new OnuConfigList();
		battery.setNe(olt);
		battery.setAlarmProfileNo(1);
		battery.setAlarmOnuType(AlarmOnuType.batteryMiss);
		battery.setAlarmOnuEn(Enable.Enable);
		battery.setAlarmOnuAction(AddCommitAction.ADD);
		AlarmProfile alarm = new AlarmProfile();
		alarm.setNe(olt);
		alarm.setAlarmProfileNo(1);
		alarm.setEditOnuConfig(true);
		// One battery-missing row is added with ADD; the read must list it next to the equipment
		// alarm already in profile 1, so ADD adds a row instead of replacing the list.
		alarm.setOnuConfigList(Arrays.asList(battery));
		profiles().setAlarmProfileInfo(olt, Arrays.asList(alarm));
		AlarmProfile askAlarm = new AlarmProfile();
		askAlarm.setAlarmProfileNo(1);
		askAlarm.setEditOnuConfig(true);
		List<AlarmOnuType> types = new ArrayList<AlarmOnuType>();
		for (OnuConfigList c : profiles().getAlarmProfileInfo(olt, askAlarm, true).getOnuConfigList()) {
			types.add(c.getAlarmOnuType());
		}
		assertTrue(types.toString(), types.containsAll(Arrays.asList(AlarmOnuType.equipmemAlarm, AlarmOnuType.batteryMiss)));
	}

	@Test
	public void anAlarmProfilesE1RowsReadBackUnderItsNumber() {
		// alarm profile 1 lists one E1 row, alarm id 7: E1 port 2, LOS alarm enabled
		String row = SHOW + ".4.8.1.%d.1.7";
		OnuStack.put(OnuStack.epon, String.format(row, 1), new Integer32(7));
		OnuStack.put(OnuStack.epon, String.format(row, 2), new Integer32(2));
		OnuStack.put(OnuStack.epon, String.format(row, 3), new Integer32(AlarmE1Type.e1Los.getValue()));
		OnuStack.put(OnuStack.epon, String.format(row, 4), new Integer32(1));
		AlarmProfile ask = new AlarmProfile();
		ask.setAlarmProfileNo(1);
		ask.setEditE1Status(true);
		List<E1AlarmStatusList> e1 = profiles().getAlarmProfileInfo(olt, ask, true).getE1AlarmStatusLists();
		assertEquals(1, e1.size());
		assertEquals(1, e1.get(0).getAlarmProfileNo());
		assertEquals(2, e1.get(0).getE1AlarmE1No());
	}

	@Test
	public void anOnuIsBoundToProfiles() {
		ProfileBind bind = new ProfileBind();
		bind.setNe(olt);
		bind.setProfileBindPonNo(1);
		bind.setProfileBindOnuNo(2);
		bind.setDbaBindNo(1);
		bind.setSrvBindNo(1);
		// VoIP and alarm are sent as -1 while DBA and service are bound to 1; the test checks only
		// the two set to 1.
		bind.setVoipBindNo(-1);
		bind.setAlarmBindNo(-1);
		profiles().setProfileBinding(olt, Arrays.asList(bind));
		ProfileBind read = null;
		// The third argument 1 selects the PON whose bindings are listed; the loop keeps ONU 2's
		// row.
		for (ProfileBind b : profiles().getProfileBinding(olt, true, 1)) {
			if (b.getProfileBindOnuNo() == 2) {
				read = b;
			}
		}
		assertEquals(1, read.getDbaBindNo());
		assertEquals(1, read.getSrvBindNo());
		// The raw check confirms the binding reached the device, not only the server's copy.
		assertEquals(1, OnuStack.get(OnuStack.epon, SHOW + ".5.1.1.4.1.2.2").toInt());
	}

	// ---- GPON ----
	@Test
	public void gponDbaAndTrafficProfilesAreAddedChangedAndRemoved() {
		OnuDbaProfileCfgInfo dba = new OnuDbaProfileCfgInfo();
		dba.setNe(gpon);
		dba.setDbaPNameShow("dba-lab");
		dba.setDbaPTypeShow(3);
		dba.setDbaPAssuredShow(2048);
		dba.setDbaPMaximumShow(10240);
		dba.setAction(Action.ADD);
		// The same object is sent twice with ADD, the second time with a new maximum of 20480.
		profiles().setGponOnuDbaProfile(gpon, Arrays.asList(dba));
		dba.setDbaPMaximumShow(20480);
		profiles().setGponOnuDbaProfile(gpon, Arrays.asList(dba));
		List<String> dbas = new ArrayList<String>();
		for (OnuDbaProfileCfgInfo p : profiles().getGponOnuDbaProfile(gpon)) {
			dbas.add(p.getDbaPNameShow() + "/" + p.getDbaPTypeShow() + "/" + p.getDbaPMaximumShow());
		}
		assertTrue(dbas.toString(), dbas.containsAll(Arrays.asList("dba-default/4/1024000", "dba-lab/3/20480")));
		// There are exactly two profiles, the default and dba-lab at 20480, so the second ADD
		// changed the profile rather than adding another.
		assertEquals(2, dbas.size());
		dba.setAction(Action.DELETE);
		profiles().setGponOnuDbaProfile(gpon, Arrays.asList(dba));
		// Delete goes by the same object and leaves only the default.
		assertEquals(1, profiles().getGponOnuDbaProfile(gpon).size());

		TrafficProfileCfgInfo traffic = new TrafficProfileCfgInfo();
		traffic.setNe(gpon);
		traffic.setTrafficPNameShow("traffic-lab");
		traffic.setTrafficPSirShow(1000);
		traffic.setTrafficPPirShow(5000);
		traffic.setAction(Action.ADD);
		profiles().setGponTrafficProfile(gpon, Arrays.asList(traffic));
		List<String> traffics = new ArrayList<String>();
		for (TrafficProfileCfgInfo p : profiles().getGponTrafficProfile(gpon)) {
			traffics.add(p.getTrafficPNameShow() + "/" + p.getTrafficPPirShow());
		}
		assertTrue(traffics.toString(), traffics.contains("traffic-lab/5000"));
	}

	@Test
	public void gponALineProfileIsMadeWithItsTcontAndRemoved() {
		GponLPTcontInfo name = new GponLPTcontInfo();
		name.setNe(gpon);
		name.setLinePName("line-lab");
		name.setAction(Action.CLEAR);
		GponLPTcontInfo tcont = new GponLPTcontInfo();
		tcont.setNe(gpon);
		tcont.setLinePName("line-lab");
		tcont.setTcontId(2);
		tcont.setTcontName("tcont-2");
		tcont.setTcontDbaName("dba-default");
		tcont.setAction(Action.ADD);
		// The name row (CLEAR) and the T-CONT row (ADD) go in one call, name first.
		profiles().setGponLPTcont(gpon, Arrays.asList(name, tcont));
		int id = 0;
		for (GponLPNameInfo line : profiles().getGponLineNameProfileList(gpon, true)) {
			// The id stays 0 if no profile is named line-lab, so the assertion below fails both
			// when the name is missing and when the id is 1.
			id = "line-lab".equals(line.getLinePName()) ? line.getLinePNameId() : id;
		}
		assertTrue(id > 1);
		List<String> tconts = new ArrayList<String>();
		for (GponLPTcontInfo t : profiles().getGponLPTcont(gpon, true)) {
			tconts.add(t.getLinePNameId() + "/" + t.getTcontId() + "/" + t.getTcontDbaName());
		}
		assertTrue(tconts.toString(), tconts.contains(id + "/2/dba-default"));

		name.setAction(Action.DeleteALL);
		// DeleteALL goes out on the name row alone; afterwards neither the name nor any T-CONT
		// with its id may remain.
		profiles().setGponLPTcont(gpon, Arrays.asList(name));
		for (GponLPNameInfo line : profiles().getGponLineNameProfileList(gpon, true)) {
			assertFalse("line-lab".equals(line.getLinePName()));
		}
		for (GponLPTcontInfo t : profiles().getGponLPTcont(gpon, true)) {
			assertFalse(t.getLinePNameId() == id);
		}
	}

	@Test
	public void gponAlarmProfileAndOnuBindingAreSet() {
		GponAPInfo alarm = new GponAPInfo();
		alarm.setNe(gpon);
		alarm.setAlarmPName("alarm-lab");
		alarm.setAlarmPState(Enable.Enable);
		alarm.setAlarmPRxLow(-27);
		alarm.setAction(Action.ADD);
		profiles().setGponAP(gpon, Arrays.asList(alarm));
		List<String> alarms = new ArrayList<String>();
		for (GponAPInfo p : profiles().getGponAPList(gpon, true)) {
			alarms.add(p.getAlarmPNameShow() + "/" + p.getAlarmPState());
		}
		// Compares against the enum's name, so the state is checked as "Enable".
		assertTrue(alarms.toString(), alarms.contains("alarm-lab/Enable"));

		// the screen binds the rows chosen in the binding table
		ProfileManualBindCfgInfo bind = null;
		for (ProfileManualBindCfgInfo b : profiles().getGponProfileMBind(gpon, 1)) {
			// Keeps the row for ONU 3 from PON 1's binding table; if there is none, bind stays
			// null and the setters below throw.
			bind = b.getProfileBindShowOnu() == 3 ? b : bind;
		}
		bind.setProfileBindShowLPN("line-default");
		bind.setProfileBindShowSPN("srv-default");
		bind.setProfileBindShowAPN("alarm-lab");
		// The private profile name is sent empty while the line, service and alarm names are set;
		// only the alarm name is checked afterwards.
		bind.setProfileBindShowPPN("");
		bind.setProfileManualBindAction(1);
		profiles().setGponProfileMBind(gpon, Arrays.asList(bind));
		String bound = null;
		for (ProfileManualBindCfgInfo b : profiles().getGponProfileMBind(gpon, 1)) {
			bound = b.getProfileBindShowOnu() == 3 ? b.getProfileBindShowAPN() : bound;
		}
		assertEquals("alarm-lab", bound);
	}

	/**
	 * Prefix of GPON profile objects; tests add column numbers and the id found by name.
	 */
	static final String GSHOW = ".1.3.6.1.4.1.37950.1.1.6.2.2";

	@Test
	public void gponOnuProfileIsAddedChangedAndRemoved() {
		OnuProfileCfgInfo onu = new OnuProfileCfgInfo();
		onu.setNe(gpon);
		onu.setOnuPNameShow("onu-lab");
		onu.setOnuPDescShow("lab ONU");
		onu.setOnuPMaxTcontShow(4);
		onu.setOnuPMaxGemportShow(16);
		onu.setOnuPMaxEthShow(2);
		onu.setOnuPMaxPotsShow(1);
		onu.setAction(Action.ADD);
		profiles().setGponOnuProfile(gpon, Arrays.asList(onu));
		onu.setOnuPMaxEthShow(4);
		// Resent with ADD and a changed Ethernet count, the way the screen changes an existing
		// profile.
		profiles().setGponOnuProfile(gpon, Arrays.asList(onu));
		int id = 0;
		for (OnuProfileCfgInfo p : profiles().getGponOnuProfile(gpon)) {
			id = "onu-lab".equals(p.getOnuPNameShow()) ? p.getOnuPIdShow() : id;
		}
		// Both raw cells are read at the id found by name, so a profile missing from the list
		// gives id 0 and a null object here.
		assertEquals(4, OnuStack.get(OnuStack.gpon, GSHOW + ".1.1.6." + id).toInt());
		assertEquals(16, OnuStack.get(OnuStack.gpon, GSHOW + ".1.1.5." + id).toInt());
		onu.setAction(Action.DELETE);
		profiles().setGponOnuProfile(gpon, Arrays.asList(onu));
		// After delete only one ONU profile is left.
		assertEquals(1, profiles().getGponOnuProfile(gpon).size());
	}

	@Test
	public void gponServiceProfileTakesPortVlansStripsAndIpHostsAndIsRemoved() {
		GponSPPortVlanInfo name = new GponSPPortVlanInfo();
		name.setNe(gpon);
		name.setSrvPName("srv-lab");
		name.setAction(Action.CLEAR);
		GponSPPortVlanInfo tag = new GponSPPortVlanInfo();
		tag.setNe(gpon);
		tag.setSrvPName("srv-lab");
		tag.setSrvPPortVlanType(3);
		tag.setSrvPPortVlanPort(1);
		tag.setSrvPPortVlanPortId(2);
		tag.setSrvPPortVlanVlan("200");
		tag.setSrvPPortVlanTagPri("5");
		tag.setAction(Action.ADD);
		// As with line profiles, the name row (CLEAR) and the VLAN row (ADD) go together, and the
		// id is then found by name.
		profiles().setGponSPPortVlan(gpon, Arrays.asList(name, tag));
		int id = 0;
		for (GponSPInfo p : profiles().getGponSPPortVlanList(gpon, true)) {
			id = "srv-lab".equals(p.getSrvPNameTableName()) ? p.getSrvPNamePId() : id;
		}
		assertTrue(id > 1);
		GponSPMulVlanStrip strip = new GponSPMulVlanStrip();
		strip.setNe(gpon);
		strip.setSrvPName("srv-lab");
		strip.setSrvPMVlanStripPortId(3);
		strip.setAction(Action.ADD);
		// The strip and the IP host name the profile by text, not by id.
		profiles().setGponSPMulVlanStrip(gpon, Arrays.asList(strip));
		GOnuCfgIpHostInfo host = new GOnuCfgIpHostInfo();
		host.setProfileName("srv-lab");
		host.setIphostId(1);
		host.setIphostDesc("voice");
		host.setIpMode(2);
		host.setIpAddress("10.1.1.9");
		host.setIpMask("255.255.255.0");
		host.setGateway("10.1.1.1");
		host.setDns1("10.1.1.1");
		host.setDns2("0.0.0.0");
		host.setAction(1);
		profiles().setGProfileIpHostInfo(gpon, Arrays.asList(host));

		List<String> rows = new ArrayList<String>();
		for (GponSPPortVlanInfo v : profiles().getGponSPPortVlan(gpon, true)) {
			rows.add(v.getSrvPPortVlanPId() + "/" + v.getSrvPPortVlanPortName() + "/" + v.getSrvPPortVlanPortMode() + "/"
					+ v.getSrvPPortVlanVlanList() + "/" + v.getSrvPPortVlanTagPri());
		}
		// The row string is id/port name/mode/VLAN list/priority; port type 3, port 1, id 2 appear
		// as eth_0/2 and the VLAN as tag/200.
		assertTrue(rows.toString(), rows.contains(id + "/eth_0/2/tag/200/5"));
		List<Integer> strips = new ArrayList<Integer>();
		for (GponSPMulVlanStrip s : profiles().getGponSPMulVlanStrip(gpon, true)) {
			// Each strip is packed as id*100 + port, so id 2 with port 3 gives 203; this stays
			// unique only while port ids are below 100.
			strips.add(s.getSrvPMVlanStripPId() * 100 + s.getSrvPMVlanStripPortId());
		}
		assertTrue(strips.toString(), strips.contains(id * 100 + 3));
		assertEquals("10.1.1.9", profiles().getGProfileIpHostInfo(gpon, id).get(0).getIpAddress());

		// the port VLAN table's delete names the row by its mode and port name, as shown
		GponSPPortVlanInfo shown = new GponSPPortVlanInfo();
		shown.setNe(gpon);
		shown.setSrvPName("srv-lab");
		shown.setSrvPPortVlanType(3);
		shown.setSrvPPortVlanPort(1);
		shown.setSrvPPortVlanPortId(2);
		shown.setAction(Action.DELETE);
		profiles().setGponSPPortVlan(gpon, Arrays.asList(shown));
		// The device cell for that row must be gone after the delete.
		assertNull(OnuStack.get(OnuStack.gpon, GSHOW + ".5.2.1.3." + id + ".1.2"));
		name.setAction(Action.DeleteALL);
		profiles().setGponSPPortVlan(gpon, Arrays.asList(name));
		// DeleteALL by name leaves one profile and also removes the profile's IP hosts.
		assertEquals(1, profiles().getGponSPPortVlanList(gpon, true).size());
		assertTrue(profiles().getGProfileIpHostInfo(gpon, id).isEmpty());
	}

	@Test
	public void gponPrivateProfileIsMadeWithDefaultsTakesItsSettingsAndIsRemoved() {
		GponPriProfileInfo name = new GponPriProfileInfo();
		name.setNe(gpon);
		name.setProfileName("pri_1");
		// Tab action 0 on the name row creates the profile, and the read with 0, 0, 0 lists
		// profiles with their ids.
		name.setTabAction(0);
		name.setAction(Action.ADD);
		profiles().setGponPriProfileInfo(gpon, Arrays.asList(name));
		int id = 0;
		for (GponPriProfileInfo p : profiles().getGponPriProfileInfo(gpon, 0, 0, 0, true)) {
			id = "pri_1".equals(p.getProfileName()) ? p.getProfileId() : id;
		}
		assertTrue(id > 1);
		// Tab 4 for the new id returns the DHCP defaults the new profile starts with, such as LAN
		// IP 192.168.1.1.
		assertEquals("192.168.1.1",
				profiles().getGponPriProfileInfo(gpon, 4, id, 0, true).get(0).getDhcpServiceInfo().getOnuPriDhcpLanIp());

		GOnuCfgMiscInfo misc = new GOnuCfgMiscInfo();
		misc.setCatvEnable(Enable.Disable);
		misc.setIgmpEnable(Enable.Enable);
		misc.setStpEnable(Enable.Disable);
		misc.setPortIsoEnable(Enable.Enable);
		misc.setAction(1);
		GOnuCfgMiscInfo limit = new GOnuCfgMiscInfo();
		limit.setUpsLimit(2048);
		limit.setDownLimit(8192);
		limit.setAction(2);
		List<GponPriProfileInfo> settings = new ArrayList<GponPriProfileInfo>();
		// Each misc part goes in its own tab row with tab action 8: action 1 carries the switches,
		// action 2 the rate limits.
		for (GOnuCfgMiscInfo m : Arrays.asList(misc, limit)) {
			GponPriProfileInfo tab = new GponPriProfileInfo();
			tab.setProfileId(id);
			tab.setTabAction(8);
			tab.setCfgMiscInfo(m);
			settings.add(tab);
		}
		profiles().setGponPriProfileInfo(gpon, settings);
		// Read with tab 7; the result must combine both writes, catv Disabled, port isolation
		// Enabled and upstream limit 2048.
		GOnuCfgMiscInfo read = profiles().getGponPriProfileInfo(gpon, 7, id, 0, true).get(0).getCfgMiscInfo();
		assertEquals(Enable.Disable, read.getCatvEnable());
		assertEquals(Enable.Enable, read.getPortIsoEnable());
		assertEquals(2048, read.getUpsLimit());
		// The raw cell at the new id must read 0 after the misc write.
		assertEquals(0, OnuStack.get(OnuStack.gpon, GSHOW + ".8.10.1.2." + id).toInt());

		name.setAction(Action.DELETE);
		profiles().setGponPriProfileInfo(gpon, Arrays.asList(name));
		assertEquals(1, profiles().getGponPriProfileInfo(gpon, 0, 0, 0, true).size());
		// Deleting by name leaves one profile and clears its cell at the old id.
		assertNull(OnuStack.get(OnuStack.gpon, GSHOW + ".8.3.1.2." + id));
	}

	@Test
	public void voipSipDigitNumberAndBlockGoToTheirOwnObjects() {
		VoipProfile voip = new VoipProfile();
		voip.setNe(olt);
		voip.setVoipProfileNo(1);
		voip.setEditCtcSipDigit(true);
		voip.setCtcDigitNum(12);
		voip.setCtcDigitNumBlock(4);
		voip.setCtcDigitMap("x.");
		voip.setCtcDigitMapAction(AddCommitAction.COMMIT);
		// The digit number and the block go in one COMMIT, but each must land in its own scalar
		// object, 12 and 4.
		profiles().setVoipProfile(olt, Arrays.asList(voip));
		assertEquals(12, OnuStack.get(OnuStack.epon, ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.1.0").toInt());
		assertEquals(4, OnuStack.get(OnuStack.epon, ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.2.0").toInt());
	}
}
