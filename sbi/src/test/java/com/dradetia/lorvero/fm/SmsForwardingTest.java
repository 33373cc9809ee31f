/*
 * Makes a fresh gateway database with an empty outbox table before the server starts. The test
 * then raises an internal temperature-low event on the NE and waits for its alarm. Next it creates
 * an SMS rule for that NE and cause with two numbers, clears the alarm, and polls the outbox until
 * a message appears. Finally it checks the numbers, the message and the source. The rule is
 * deleted in finally so it stops forwarding during later tests in the same JVM.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.AlarmShortMessageRule;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SMS forwarding: an SMS rule (FmFacade.createRules) makes the server write the matching alarm,
 * for each of the rule's phone numbers, into the outbox table of the SMS gateway's Access database
 * (SMSserver/smsdata.mdb under the run home), which the gateway program sends from. The test plays
 * the gateway: it makes that database before the server starts and reads the outbox.
 */
public class SmsForwardingTest {

	/** The run home of TestServer's server (its working directory's parent). */
	private static final File DB = new File("target/SMSserver/smsdata.mdb");

	/**
	 * Set by start and shared by the tests.
	 */
	private static EqNaming ne;
	private static FmFacade fm;

	@BeforeClass
	public static void start() throws Exception {
		// Deleting first makes the outbox start empty, so rows from an earlier run can't satisfy
		// the poll below.
		DB.delete();
		DB.getParentFile().mkdirs();
		// The option makes the UCanAccess JDBC driver create a new database file; later
		// connections pass no options and open it.
		Connection db = gateway(";newdatabaseversion=V2000");
		try {
			// id is an auto-numbered key; mbno holds the phone number, msg the text and v1 the
			// alarm source, as the checks read them.
			db.createStatement().execute("create table outbox (id counter primary key, mbno text(32), msg memo, v1 text(255))");
		} finally {
			db.close();
		}
		ne = FmStack.start();
		fm = TestServer.facade(FmFacade.class);
	}

	@Test
	public void smsRuleWritesTheClearedAlarmToTheOutbox() throws Exception {
		// raised before the rule: only its clearing is forwarded, and at once (a raise waits 120 s)
		fm.sendInnerEventMessage(ne, ProbableCause.VS_TEMPERATURE_LOW, false, "");
		// The alarm must be stored before the rule exists, so that the rule forwards only its
		// clearing.
		CurrentAlarm alarm = FmStack.await(new Callable<CurrentAlarm>() {
			public CurrentAlarm call() {
				AlarmQueryCondition condition = new AlarmQueryCondition();
				condition.setSources(Arrays.asList(ne.getName()));
				condition.setContainChildren(true);
				condition.setProbableCauses(Arrays.asList(ProbableCause.VS_TEMPERATURE_LOW.getName()));
				List<CurrentAlarm> alarms = fm.getCurrentAlarms(condition).getList();
				return alarms == null || alarms.isEmpty() ? null : alarms.get(0);
			}
		});
		// getRule is asked for ShortMessageSendRule, and the cast below relies on it returning an
		// AlarmShortMessageRule.
		Rule rule = Rule.getRule(RuleType.ShortMessageSendRule);
		rule.setName("sms temperature");
		AlarmRuleCell cell = new AlarmRuleCell();
		cell.setSource(ne);
		cell.setProbableCause(ProbableCause.VS_TEMPERATURE_LOW);
		rule.setRuleCells(Arrays.asList(cell));
		((AlarmShortMessageRule) rule).setPhoneAddrs(Arrays.asList("13800000001", "13800000002"));
		fm.createRules(rule);
		try {
			// Clearing as root from the alarm view is what makes the rule write the outbox rows.
			fm.clearCurrentAlarms("root", alarm);
			String[] rows = FmStack.await(new Callable<String[]>() {
				public String[] call() throws Exception {
					Connection db = gateway("");
					try {
						// Ordering by mbno joins the numbers in a fixed order, e.g. "13800000001
						// 13800000002". msg and v1 are taken from the last row, since each
						// number's row carries the same alarm.
						ResultSet rs = db.createStatement().executeQuery("select mbno, msg, v1 from outbox order by mbno");
						StringBuilder numbers = new StringBuilder();
						String msg = null;
						String source = null;
						while (rs.next()) {
							numbers.append(rs.getString(1)).append(' ');
							msg = rs.getString(2);
							source = rs.getString(3);
						}
						// Returns null while the outbox is empty, or while its last row has no
						// message, which keeps await polling.
						return msg == null ? null : new String[] { numbers.toString().trim(), msg, source };
					} finally {
						db.close();
					}
				}
			});
			assertEquals("13800000001 13800000002", rows[0]);
			assertTrue(rows[1], rows[1].contains(ProbableCause.VS_TEMPERATURE_LOW.name()));
			assertEquals(ne.toString(), rows[2]);
		} finally {
			// The rule is found again by type and name, since createRules' result is not kept.
			fm.deleteRules(fm.getRule(RuleType.ShortMessageSendRule, "sms temperature"));
		}
	}

	private static Connection gateway(String options) throws Exception {
		// Options are appended to the URL after the file path; an empty string opens the existing
		// file plainly.
		return DriverManager.getConnection("jdbc:ucanaccess://" + DB.getAbsolutePath() + options);
	}
}
