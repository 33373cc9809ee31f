/*
 * JUnit tests that start a local GreenMail SMTP server and the FM stack once per class, then
 * create alarm rules through FmFacade and send VS traps through FmStack. Each test polls with
 * FmStack.await, whose callables return null until the expected current or history alarm appears.
 * The shared statics smtp, ne and fm are set in start() before any test runs. Each rule is deleted
 * and each raised trap answered with a false one in finally, so the next test starts without them,
 * since JUnit does not fix the order of tests.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmMailRule;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.AlarmShieldRule;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.RuleMessage;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * Alarm rules as the client makes them (FmFacade create/update/delete): a shield rule keeps the
 * matching alarm out (also one made from an alarm by the alarm table's "add to shield rule"), an auto-acknowledge rule acknowledges it, an auto-clear rule clears it, and an
 * e-mail rule mails it to the rule's address through the mail server of the mail settings (here a
 * local SMTP server, GreenMail); the mail settings' test mail goes there too. A rule takes effect on
 * the next matching alarm, and a deactivated or deleted rule no longer does. An NE that is removed
 * leaves the rules' cells.
 */
public class AlarmRuleTest {

	/**
	 * Reset before each mail wait, so that getReceivedMessages()[0] is the mail the test itself
	 * caused.
	 */
	private static GreenMail smtp;
	/**
	 * Source of every cell that rule() builds, and the OLT the VS traps are checked against.
	 */
	private static EqNaming ne;
	private static FmFacade fm;

	@BeforeClass
	public static void start() throws Exception {
		// Host and port must match mailConfig(), or the server's mails go somewhere this server
		// never sees.
		smtp = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		ne = FmStack.start();
		fm = TestServer.facade(FmFacade.class);
	}

	@AfterClass
	public static void stop() {
		// Only the SMTP server is stopped; the stack from FmStack.start() stays up.
		smtp.stop();
	}

	@Test
	public void mailSettingsAndTestMail() throws Exception {
		fm.setMailGlobalConfig(mailConfig());
		MailGlobalConfig stored = fm.getMailGlobalConfig();
		assertEquals("127.0.0.1", stored.getSmtpServer());
		assertEquals(Integer.valueOf(3025), stored.getSmtpPort());

		smtp.reset();
		fm.testMailGlobalConfig(stored);
		assertTrue(smtp.waitForIncomingEmail(10000, 1));
		assertEquals("noc@example.test", smtp.getReceivedMessages()[0].getAllRecipients()[0].toString());
	}

	@Test
	public void mailRuleMailsTheMatchingAlarm() throws Exception {
		// Set again because this test cannot rely on mailSettingsAndTestMail having run first.
		fm.setMailGlobalConfig(mailConfig());
		AlarmMailRule rule = (AlarmMailRule) rule(RuleType.EmailSendRule, "mail cpu", ProbableCause.VS_CPU_USAGE_HIGH);
		rule.setMailAddrs(Arrays.asList("oncall@example.test"));
		changeRules(false, rule);
		smtp.reset();
		try {
			// Sent only after changeRules has returned, so the rule is already in force when the
			// trap arrives; the mail body must name the probable cause.
			FmStack.sendVsTrap(3, 1, true, "cpu high");
			assertTrue("no alarm mail", smtp.waitForIncomingEmail(30000, 1));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("oncall@example.test", mail.getAllRecipients()[0].toString());
			assertTrue(GreenMailUtil.getBody(mail), GreenMailUtil.getBody(mail).contains(ProbableCause.VS_CPU_USAGE_HIGH.getName()));
		} finally {
			fm.deleteRules(fm.getRule(RuleType.EmailSendRule, "mail cpu"));
			FmStack.sendVsTrap(3, 1, false, "cpu high cleared");
		}
	}

	@Test
	public void shieldRuleKeepsTheAlarmOutUntilDeactivated() throws Exception {
		// The rule is created before its trap; changeRules returns only once the rule message is
		// out.
		changeRules(false, rule(RuleType.AlarmShieldRule, "shield memory", ProbableCause.VS_MEM_USAGE_HIGH));
		FmStack.sendVsTrap(4, 1, true, "memory high, shielded");
		FmStack.sendVsTrap(1, 1, true, "temperature high");
		// Waiting for the unshielded alarm sent after it gives the shielded trap time to be
		// handled before the emptiness check, so an empty list means shielded, not still pending.
		awaitAlarm("vs000001");
		assertTrue(FmStack.currentAlarms("vs000004").isEmpty());

		// Fetched from the server so that the update carries the rule as stored.
		Rule shield = fm.getRule(RuleType.AlarmShieldRule, "shield memory");
		shield.setEnable(false);
		// update=true goes through updateRules; the trap that follows must now yield alarm
		// vs000004.
		changeRules(true, shield);
		FmStack.sendVsTrap(4, 1, true, "memory high");
		assertEquals("memory high", awaitAlarm("vs000004").getDes());

		fm.deleteRules(fm.getRule(RuleType.AlarmShieldRule, "shield memory"));
		// Once deleted, getRule yields null.
		assertEquals(null, fm.getRule(RuleType.AlarmShieldRule, "shield memory"));
		FmStack.sendVsTrap(4, 1, false, "memory high cleared");
		FmStack.sendVsTrap(1, 1, false, "temperature high cleared");
	}

	@Test
	public void shieldRuleAddedFromAnAlarmKeepsItsCauseOut() throws Exception {
		// Raised first so that the rule's cause is copied from a real alarm.
		FmStack.sendVsTrap(10, 1, true, "loopback");
		CurrentAlarm alarm = awaitAlarm("vs000010");
		// as the alarm table's "add to shield rule" makes it: the selected alarm's cause alone
		AlarmShieldRule rule = new AlarmShieldRule();
		rule.setEnable(true);
		rule.setName("shield from alarm");
		rule.setRuleType(RuleType.AlarmShieldRule);
		// No source is set on this cell, unlike the cells that rule() builds.
		AlarmRuleCell cell = new AlarmRuleCell();
		cell.setProbableCause(alarm.getProbableCause());
		rule.setRuleCells(Arrays.asList(cell));
		changeRules(false, rule);
		try {
			// Clearing the existing alarm means any vs000010 current alarm afterwards could only
			// come from the new trap.
			fm.clearCurrentAlarms("root", alarm);
			FmStack.sendVsTrap(10, 2, true, "loopback again, shielded");
			// Control trap sent after the shielded one, as in the deactivation test.
			FmStack.sendVsTrap(12, 2, true, "register failed");
			awaitAlarm("vs000012");
			assertTrue(FmStack.currentAlarms("vs000010").isEmpty());
		} finally {
			fm.deleteRules(fm.getRule(RuleType.AlarmShieldRule, "shield from alarm"));
			FmStack.sendVsTrap(12, 2, false, "register failed cleared");
		}
	}

	@Test
	public void removingAnNeTakesItsCellsOutOfTheRules() throws Exception {
		new DeviceAgent("127.0.0.32", 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt"))).start();
		Olt other = FmStack.olt("127.0.0.32");
		AlarmRuleCell otherCell = new AlarmRuleCell();
		otherCell.setSource(other.getDeviceName());
		otherCell.setProbableCause(ProbableCause.VS_FAN_ERROR);
		Rule rule = rule(RuleType.EmailSendRule, "mail two NEs", ProbableCause.VS_FAN_ERROR);
		// Two cells, one for ne and one for the second OLT, both for the fan cause.
		rule.setRuleCells(Arrays.asList(rule.getRuleCells().get(0), otherCell));
		// createRules is called directly without waiting on the topic, because no trap follows.
		fm.createRules(rule);
		try {
			TestServer.facade(INetworkFacade.class).deleteOlt(other);
			assertTrue(!TestServer.facade(EqmFacade.class).isNetworkElementExisted("127.0.0.32"));
			List<AlarmRuleCell> cells = fm.getRule(RuleType.EmailSendRule, "mail two NEs").getRuleCells();
			// Deleting the OLT left only ne's cell in the stored rule.
			assertEquals(1, cells.size());
			assertEquals(ne, cells.get(0).getSource());
		} finally {
			fm.deleteRules(fm.getRule(RuleType.EmailSendRule, "mail two NEs"));
		}
	}

	@Test
	public void cellsAreMadeForEachChosenSource() {
		// Naming built by appending "slot=1/" to ne's name.
		EqNaming other = new EqNaming(ne.getName() + "slot=1/");
		// Empty severity and device type lists with two sources and one cause give two cells, one
		// per source, in the order of the sources.
		List<AlarmRuleCell> cells = AlarmRuleCell.getAlarmRuleCells(new ArrayList<AlarmSeverity>(),
				Arrays.asList(ne, other), Arrays.asList(ProbableCause.VS_FAN_ERROR.name()), new ArrayList<DeviceType>());
		assertEquals(2, cells.size());
		assertEquals(ne, cells.get(0).getSource());
		assertEquals(other, cells.get(1).getSource());
	}

	@Test
	public void autoAckAndAutoClearRules() throws Exception {
		changeRules(false, rule(RuleType.AlarmAutoAckRule, "ack upload", ProbableCause.VS_UPLOAD_FILE_FAILED),
				rule(RuleType.AlarmAutoClearRule, "clear download", ProbableCause.VS_DOWNLOAD_FILE_FAILED));
		try {
			FmStack.sendVsTrap(7, 2, true, "upload failed");
			assertEquals(AlarmState.NOTCLEARED_AND_ACKED, FmStack.await(new Callable<AlarmState>() {
				public AlarmState call() {
					List<CurrentAlarm> alarms = FmStack.currentAlarms("vs000007");
					// Null until the alarm exists and is acked; its state must then still be
					// uncleared.
					return alarms.isEmpty() || !alarms.get(0).isAcked() ? null : alarms.get(0).getAlarmState();
				}
			}));

			// Taken before the trap; the query below accepts history alarms created from 60000 ms
			// before this time onward.
			final long sent = System.currentTimeMillis();
			FmStack.sendVsTrap(6, 2, true, "download failed");
			HistoryAlarm cleared = FmStack.await(new Callable<HistoryAlarm>() {
				public HistoryAlarm call() {
					AlarmQueryCondition history = new AlarmQueryCondition();
					history.setSources(Arrays.asList(ne.getName()));
					// With children included, alarms on parts below ne's naming are found too.
					history.setContainChildren(true);
					history.setProbableCauses(Arrays.asList(ProbableCause.VS_DOWNLOAD_FILE_FAILED.getName()));
					history.setCreateStartTime(sent - 60000);
					List<HistoryAlarm> alarms = fm.getHistoryAlarms(history).getList();
					// getList may return null as well as an empty list; either one means keep
					// waiting.
					return alarms == null || alarms.isEmpty() ? null : alarms.get(0);
				}
			});
			// The auto-clear rule moved the alarm to history as cleared, and it left no current
			// alarm.
			assertTrue(cleared.isCleared());
			assertTrue(FmStack.currentAlarms("vs000006").isEmpty());
		} finally {
			fm.deleteRules(fm.getRule(RuleType.AlarmAutoAckRule, "ack upload"),
					fm.getRule(RuleType.AlarmAutoClearRule, "clear download"));
			FmStack.sendVsTrap(7, 2, false, "upload failed cleared");
		}
	}

	private static CurrentAlarm awaitAlarm(final String code) throws Exception {
		return FmStack.await(new Callable<CurrentAlarm>() {
			public CurrentAlarm call() {
				List<CurrentAlarm> alarms = FmStack.currentAlarms(code);
				return alarms.isEmpty() ? null : alarms.get(0);
			}
		});
	}

	/**
	 * Creates or updates the rules as the rule dialog does and waits until their rule messages are
	 * out on the fm topic, from which the server's rule engine takes them as the clients do, so that
	 * the traps sent next meet the rules.
	 */
	private static void changeRules(boolean update, Rule... rules) throws Exception {
		// Factory and topic are looked up by the names "qcf" and "fmTopic" in the server's JNDI.
		InitialContext jndi = TestServer.jndi();
		Connection connection = ((ConnectionFactory) jndi.lookup("qcf")).createConnection();
		try {
			MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
					.createConsumer((Topic) jndi.lookup("fmTopic"));
			// Consumer created and connection started before the facade call, because a
			// non-durable topic subscriber receives only messages published after it exists.
			connection.start();
			if (update) {
				fm.updateRules(rules);
			} else {
				fm.createRules(rules);
			}
			// Expects one RuleMessage per rule; other objects on the topic are skipped, and a 60 s
			// silence fails the test.
			for (int received = 0; received < rules.length;) {
				Message message = consumer.receive(60000);
				if (message == null) {
					throw new AssertionError("no rule message");
				}
				if (((ObjectMessage) message).getObject() instanceof RuleMessage) {
					received++;
				}
			}
		} finally {
			// Closing the connection also closes its session and consumer.
			connection.close();
		}
	}

	/** A rule as the rule dialog makes it: one cell, the device and the probable cause. */
	private static Rule rule(RuleType type, String name, ProbableCause cause) {
		// Returns the subclass for the type; for EmailSendRule it is an AlarmMailRule, as the cast
		// in mailRuleMailsTheMatchingAlarm shows.
		Rule rule = Rule.getRule(type);
		rule.setName(name);
		AlarmRuleCell cell = new AlarmRuleCell();
		cell.setSource(ne);
		cell.setProbableCause(cause);
		rule.setRuleCells(Arrays.asList(cell));
		return rule;
	}

	private static MailGlobalConfig mailConfig() {
		MailGlobalConfig config = new MailGlobalConfig();
		config.setSmtpServer("127.0.0.1");
		config.setSmtpPort(3025);
		// No SMTP login; the GreenMail setup above takes plain SMTP.
		config.setNeedValid(false);
		config.setUserName("ems@example.test");
		config.setPassWord("");
		config.setMailAddr("noc@example.test");
		config.setDelaySeconds(1);
		config.setMaxNum(200);
		return config;
	}
}
