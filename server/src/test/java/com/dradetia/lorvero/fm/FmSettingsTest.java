/*
 * Checks two sets of fault-management settings. The FM parameters are saved through
 * AlarmThresholdFacade and read back, and global.properties is restored after. An SMS user is
 * added, changed and deleted through CmFacade, where the action code picks the operation. The
 * alarm templates are grouped into ONU and OLT critical causes, as the dialog builds its cause
 * list, to show that the cause given to the SMS user is offered.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The fault management settings the client's dialogs keep on the server: the FM parameters
 * (AlarmThresholdFacade, the global.properties the server reads them from) and the SMS users
 * (CmFacade: added, changed and deleted as the SMS users dialog does it, with a cause of its list).
 */
public class FmSettingsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@Test
	public void fmParametersAreSavedAndReadBack() throws Exception {
		// The copy of global.properties the running server reads; its bytes are written back in
		// the finally block.
		File global = new File("target/classes/resource/META-INF/config/global.properties");
		byte[] before = Files.readAllBytes(global.toPath());
		AlarmThresholdFacade facade = TestServer.facade(AlarmThresholdFacade.class);
		try {
			Properties shown = facade.getFmParameters();
			Properties changed = new Properties();
			changed.put("MaxAlarmCount", "500");
			changed.put("AlarmSyncInterval", "20");
			// Copied from the values read so the saved set carries this parameter unchanged.
			changed.put("LinkStatusInterval", shown.getProperty("LinkStatusInterval"));
			facade.configFmParameters(changed);
			Properties read = facade.getFmParameters();
			assertEquals("500", read.getProperty("MaxAlarmCount"));
			assertEquals("20", read.getProperty("AlarmSyncInterval"));
		} finally {
			Files.write(global.toPath(), before);
		}
	}

	@Test
	public void smsUsersAreAddedChangedAndDeleted() {
		// The dialog's cause list: the alarm templates of the chosen severity whose first raw cause
		// names the chosen device type (OLT or ONU) among its logic objects.
		List<ProbableCause> onuCritical = new ArrayList<ProbableCause>();
		List<ProbableCause> oltCritical = new ArrayList<ProbableCause>();
		for (AlarmEventTemplate template : TestServer.facade(FmFacade.class).getAllAlarmTemplates()) {
			// Only the first raw cause decides; a template whose type list lacks "ONU" counts as
			// OLT.
			List<String> types = template.getRawProbableCauses().get(0).getLogicObjectTypes();
			if (template.getAlarmSeverity() == AlarmSeverity.CRITICAL) {
				(types.contains("ONU") ? onuCritical : oltCritical).add(template.getEmsProbableCause());
			}
		}
		assertTrue(onuCritical.contains(ProbableCause.VS_ONU_DYING_GASP));
		assertTrue(oltCritical.contains(ProbableCause.VS_PON_LOS));

		CmFacade cm = TestServer.facade(CmFacade.class);
		SMSSendingInfos user = new SMSSendingInfos();
		user.setPhone("13900000001");
		user.setSendStatus(Enable.Enable);
		user.setDeviceType("ONU");
		user.setAlarmSeverity(AlarmSeverity.CRITICAL);
		// The cause is given as "ProbableCause." followed by the enum constant's name.
		user.setProbableCause("ProbableCause.VS_ONU_DYING_GASP");
		user.setMacAddress("00:11:22:33:44:55");
		// Action 1 adds the user, or changes one that is already stored.
		user.setAction(1);
		cm.setSMSUserInfo(user);
		SMSSendingInfos saved = find(cm, "13900000001");
		assertEquals(AlarmSeverity.CRITICAL, saved.getAlarmSeverity());

		// The object read back is changed and sent with action 1 again, so it updates the entry
		// instead of adding another.
		saved.setAlarmSeverity(AlarmSeverity.MAJOR);
		saved.setAction(1);
		cm.setSMSUserInfo(saved);
		assertEquals(AlarmSeverity.MAJOR, find(cm, "13900000001").getAlarmSeverity());

		// Action 2 deletes the entry, after which find returns null.
		saved.setAction(2);
		cm.setSMSUserInfo(saved);
		assertEquals(null, find(cm, "13900000001"));
	}

	/**
	 * Returns the only SMS user with the number, or null when there is none. A second match fails
	 * the test.
	 */
	private static SMSSendingInfos find(CmFacade cm, String phone) {
		SMSSendingInfos found = null;
		for (SMSSendingInfos each : cm.getSMSUserInfos()) {
			if (phone.equals(each.getPhone())) {
				assertEquals("one SMS user of the number", null, found);
				found = each;
			}
		}
		return found;
	}
}
