package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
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

/**
 * EPON ONU profiles of an OLT (DBA, service, VoIP, alarm, binding) through IOnuProfileFacade as the
 * profile screens call it, against the V1600D4 stand-in: a profile made, set and removed on the
 * screen is so on the device and reads back.
 */
public class EponOnuProfileTest {

	static final String SHOW = ".1.3.6.1.4.1.37950.1.1.5.12.9";

	static EqNaming olt;

	@BeforeClass
	public static void startStack() throws Exception {
		OnuStack.start();
		olt = OnuStack.epon();
	}

	static IOnuProfileFacade profiles() {
		return TestServer.facade(IOnuProfileFacade.class);
	}

	static void edit(OnuProfileType type, int id, int action) {
		ProfileEdit edit = new ProfileEdit();
		edit.setNe(olt);
		edit.setProfileType(type);
		edit.setProfileId(id);
		edit.setProfileAction(action);
		profiles().setProfileEdit(olt, edit);
	}

	static List<Integer> ids(OnuProfileType type) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ProfileEdit edit : profiles().getProfileEdit(olt, type, true)) {
			ids.add(edit.getProfileId());
		}
		return ids;
	}

	@Test
	public void aDbaProfileIsMadeWithItsBandwidthAndRemoved() {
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
		edit(OnuProfileType.dba, 5, 3);
		assertTrue(ids(OnuProfileType.dba).contains(5));
		assertEquals(51200, OnuStack.get(OnuStack.epon, SHOW + ".1.1.1.4.5").toInt());
		DbaProfile read = null;
		for (DbaProfile p : profiles().getDbaProfile(olt, true)) {
			if (p.getDbaProfileNo() == 5) {
				read = p;
			}
		}
		assertEquals(2048, read.getUpStreamCir());
		assertEquals(102400, read.getDnStreamPir());

		edit(OnuProfileType.dba, 5, 2);
		assertFalse(ids(OnuProfileType.dba).contains(5));
		assertNull(OnuStack.get(OnuStack.epon, SHOW + ".1.1.1.4.5"));
	}

	@Test
	public void aServiceProfileTakesItsSettings() {
		edit(OnuProfileType.srv, 6, 1);
		SrvProfile srv = new SrvProfile();
		srv.setNe(olt);
		srv.setSrvProfileNo(6);
		srv.setEditLan(true);
		srv.setLanCount(2);
		srv.setLanCountAction(ProfileAction.Add);
		srv.setEditCtcFastLeave(true);
		srv.setCtcFastLeave(Enable.Disable);
		srv.setCtcFastLeaveAction(ProfileAction.Add);
		profiles().setSrvProfile(olt, Arrays.asList(srv));
		assertTrue(ids(OnuProfileType.srv).contains(6));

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
	public void anOnuIsBoundToProfiles() {
		ProfileBind bind = new ProfileBind();
		bind.setNe(olt);
		bind.setProfileBindPonNo(1);
		bind.setProfileBindOnuNo(2);
		bind.setDbaBindNo(1);
		bind.setSrvBindNo(1);
		bind.setVoipBindNo(-1);
		bind.setAlarmBindNo(-1);
		profiles().setProfileBinding(olt, Arrays.asList(bind));
		ProfileBind read = null;
		for (ProfileBind b : profiles().getProfileBinding(olt, true, 1)) {
			if (b.getProfileBindOnuNo() == 2) {
				read = b;
			}
		}
		assertEquals(1, read.getDbaBindNo());
		assertEquals(1, read.getSrvBindNo());
		assertEquals(1, OnuStack.get(OnuStack.epon, SHOW + ".5.1.1.4.1.2.2").toInt());
	}
}
