/*
 * Runs the fault-management facade against the NE that FmStack.start() brings up. Each alarm test
 * raises an alarm with sendInnerEventMessage, reads it back through a query polled by
 * FmStack.await, and then checks its state after each facade call. The static ne and fm are set
 * once in start() and shared by every test. The helpers build a query by the NE's name and one
 * probable cause and pick one result from it, so each test finds its own alarms by cause.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What the alarm and event views do through FmFacade: the simulated alarm send raises an alarm,
 * the current alarm query finds it by its conditions, acknowledge, clear and acknowledge-and-clear
 * change it (cleared alarms go to the history), a history alarm is deleted, events are queried and
 * deleted, and query conditions are saved, loaded, changed and removed as templates.
 */
public class AlarmOperationTest {

	/**
	 * The NE whose name is the only source in every query these tests build.
	 */
	private static EqNaming ne;
	private static FmFacade fm;

	@BeforeClass
	public static void start() throws Exception {
		ne = FmStack.start();
		fm = TestServer.facade(FmFacade.class);
	}

	@Test
	public void sendAckClearAndDeleteHistory() throws Exception {
		// The alarm shows up through a query rather than as a return value, so current() polls for
		// it instead of querying once.
		fm.sendInnerEventMessage(ne, ProbableCause.VS_FAN_ERROR, false, "");
		CurrentAlarm fan = current(ProbableCause.VS_FAN_ERROR);
		assertEquals(AlarmSeverity.MAJOR, fan.getAlarmSeverity());
		assertEquals(AlarmState.ACTIVE, fan.getAlarmState());

		// Same source and cause but CRITICAL only: no alarm may match, which shows the severity
		// filter narrows the other conditions; a null list and an empty list both count as no
		// match.
		AlarmQueryCondition other = conditionOf(ProbableCause.VS_FAN_ERROR);
		other.setAlarmSeverities(new ArrayList<AlarmSeverity>(Arrays.asList(AlarmSeverity.CRITICAL)));
		assertTrue(fm.getCurrentAlarms(other).getList() == null || fm.getCurrentAlarms(other).getList().isEmpty());

		// The expected acker is "root", not the "seen" text passed here. The alarm is fetched
		// again because fan is the copy from before the acknowledgement.
		fm.ackCurrentAlarms("seen", fan);
		fan = current(ProbableCause.VS_FAN_ERROR);
		assertEquals(AlarmState.NOTCLEARED_AND_ACKED, fan.getAlarmState());
		assertEquals("root", fan.getWhoAck());

		// The clear moves the alarm into the history, where its state shows both the earlier
		// acknowledgement and the clear.
		fm.clearCurrentAlarms("fixed", fan);
		HistoryAlarm cleared = history(ProbableCause.VS_FAN_ERROR);
		assertEquals(AlarmState.ACKED_AND_CLEARED, cleared.getAlarmState());
		assertEquals("root", cleared.getWhoClear());

		// One ackAndClear call must reach the same final state as acknowledging and then clearing.
		fm.sendInnerEventMessage(ne, ProbableCause.VS_UPGRADE_FILE_FAILED, false, "");
		fm.ackAndClearCurrentAlarms("done", current(ProbableCause.VS_UPGRADE_FILE_FAILED));
		assertEquals(AlarmState.ACKED_AND_CLEARED, history(ProbableCause.VS_UPGRADE_FILE_FAILED).getAlarmState());

		// deleteAlarms gets a bare Alarm that carries only the id and source of the cleared alarm.
		// Other history alarms of the cause, for example from earlier runs, may remain, so the
		// loop checks only that this id is gone.
		Alarm delete = new Alarm();
		delete.setId(cleared.getId());
		delete.setSource(cleared.getSource());
		fm.deleteAlarms(delete);
		for (HistoryAlarm left : histories(ProbableCause.VS_FAN_ERROR)) {
			assertTrue(!left.getId().equals(cleared.getId()));
		}
	}

	@Test
	public void eventsAreQueriedAndDeleted() throws Exception {
		// The start time is one second before the send, so the new event falls inside the window
		// while older events of the cause stay out.
		final long sent = System.currentTimeMillis() - 1000;
		fm.sendInnerEventMessage(ne, ProbableCause.OLT_CAPABILITY, false, "capability changed");
		Event event = FmStack.await(new Callable<Event>() {
			public Event call() {
				EventQueryCondition condition = new EventQueryCondition();
				condition.setSources(Arrays.asList(ne.getName()));
				condition.setContainChildren(true);
				condition.setProbableCauses(Arrays.asList(ProbableCause.OLT_CAPABILITY.getName()));
				condition.setCreateStartTime(sent);
				List<Event> events = fm.getEvents(condition).getList();
				return events == null || events.isEmpty() ? null : events.get(0);
			}
		});
		assertEquals(ne, event.getSource());
		// The check runs once, without await, so the deletion must be visible as soon as
		// deleteEvents returns.
		fm.deleteEvents(Arrays.asList(event));
		EventQueryCondition condition = new EventQueryCondition();
		condition.setSources(Arrays.asList(ne.getName()));
		condition.setContainChildren(true);
		condition.setProbableCauses(Arrays.asList(ProbableCause.OLT_CAPABILITY.getName()));
		condition.setCreateStartTime(sent);
		List<Event> left = fm.getEvents(condition).getList();
		assertTrue(left == null || left.isEmpty());
	}

	@Test
	public void queryConditionTemplates() {
		// The template is found again only by this name, and only among CURRENTALARM conditions,
		// which is why its type is set.
		AlarmQueryCondition template = conditionOf(ProbableCause.VS_FAN_ERROR);
		template.setName("fan alarms of the test OLT");
		template.setQueryConditionType(QueryConditionType.CURRENTALARM);
		template.setAlarmSeverities(new ArrayList<AlarmSeverity>(Arrays.asList(AlarmSeverity.MAJOR)));
		fm.saveQueryConditions(new ArrayList<AbstractQueryCondition>(Arrays.asList(template)));

		AlarmQueryCondition loaded = template("fan alarms of the test OLT");
		assertEquals(Arrays.asList(AlarmSeverity.MAJOR), loaded.getAlarmSeverities());
		assertEquals(Arrays.asList(ne.getName()), loaded.getSources());

		// The loaded copy is changed and saved back with updateQueryConditions; reading it again
		// must then give both severities.
		loaded.setAlarmSeverities(new ArrayList<AlarmSeverity>(Arrays.asList(AlarmSeverity.CRITICAL, AlarmSeverity.MAJOR)));
		fm.updateQueryConditions(new ArrayList<AbstractQueryCondition>(Arrays.asList(loaded)));
		assertEquals(2, template("fan alarms of the test OLT").getAlarmSeverities().size());

		fm.removeQueryCondition(new ArrayList<AbstractQueryCondition>(Arrays.asList(template("fan alarms of the test OLT"))));
		assertEquals(null, template("fan alarms of the test OLT"));
	}

	/**
	 * Scans the saved CURRENTALARM conditions and returns the first with the given name, so a
	 * duplicate name yields the earliest listed; returns null when none has it.
	 */
	private static AlarmQueryCondition template(String name) {
		for (AlarmQueryCondition saved : fm.getQueryConditions(QueryConditionType.CURRENTALARM, AlarmQueryCondition.class)) {
			if (name.equals(saved.getName())) {
				return saved;
			}
		}
		return null;
	}

	/**
	 * Fresh ArrayLists are used so callers can keep adding conditions, such as severities, to what
	 * comes back.
	 */
	private static AlarmQueryCondition conditionOf(ProbableCause cause) {
		AlarmQueryCondition condition = new AlarmQueryCondition();
		condition.setSources(new ArrayList<String>(Arrays.asList(ne.getName())));
		condition.setContainChildren(true);
		condition.setProbableCauses(new ArrayList<String>(Arrays.asList(cause.getName())));
		return condition;
	}

	/**
	 * Returns null while no current alarm of the cause exists, so await gets no result yet;
	 * otherwise it takes the first in the list.
	 */
	private static CurrentAlarm current(final ProbableCause cause) throws Exception {
		return FmStack.await(new Callable<CurrentAlarm>() {
			public CurrentAlarm call() {
				List<CurrentAlarm> alarms = fm.getCurrentAlarms(conditionOf(cause)).getList();
				return alarms == null || alarms.isEmpty() ? null : alarms.get(0);
			}
		});
	}

	/**
	 * A null list becomes an empty one, so callers can loop over the result without a check.
	 */
	private static List<HistoryAlarm> histories(ProbableCause cause) {
		List<HistoryAlarm> alarms = fm.getHistoryAlarms(conditionOf(cause)).getList();
		return alarms == null ? new ArrayList<HistoryAlarm>() : alarms;
	}

	/** The latest history alarm of the cause. */
	private static HistoryAlarm history(final ProbableCause cause) throws Exception {
		// The highest id wins, so a cleared alarm from an earlier run is not taken: with ids 5 and
		// 9 the result is 9. The value is null while there is no history alarm yet.
		return FmStack.await(new Callable<HistoryAlarm>() {
			public HistoryAlarm call() {
				HistoryAlarm latest = null;
				for (HistoryAlarm alarm : histories(cause)) {
					if (latest == null || alarm.getId() > latest.getId()) {
						latest = alarm;
					}
				}
				return latest;
			}
		});
	}
}
