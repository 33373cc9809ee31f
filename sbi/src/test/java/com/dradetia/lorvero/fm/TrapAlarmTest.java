/*
 * Follows one trap-raised alarm from raise to clear on the shared NE. It first clears any alarm
 * left on the NE and waits for the NE's severity count to go null. It then notes how many
 * temperature-low history alarms exist and raises alarm 2 on port 3 by trap. It checks the stored
 * alarm's fields, waits for its source's count to reach its severity, and sends the clearing trap.
 * Finally it checks that the current alarm is gone, that history grew by one with every entry
 * cleared, and that the count is back to null. Each await gates the next step.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * A trap from the device becomes an alarm: the SBI's V1600 parser reads it, the server gets it over
 * JMS (trapQueue), stores it as a current alarm and counts it; the device's clearing trap clears it
 * and moves it to the history.
 */
public class TrapAlarmTest {

	@Test
	public void trapRaisesAndClearingTrapClearsTheAlarm() throws Exception {
		final EqNaming ne = FmStack.start();
		final FmFacade fm = TestServer.facade(FmFacade.class);

		// Built once, this query counts the history before the raise and after the clear.
		AlarmQueryCondition history = new AlarmQueryCondition();
		history.setSources(Arrays.asList(ne.getName()));
		history.setContainChildren(true);
		history.setProbableCauses(Arrays.asList(ProbableCause.VS_TEMPERATURE_LOW.getName()));
		// an alarm that an earlier test class left raised on the NE (its clearing trap sent as its JVM
		// ended) would outrank this one in the counter: it is cleared as the alarm view clears it
		AlarmQueryCondition left = new AlarmQueryCondition();
		left.setSources(Arrays.asList(ne.getName()));
		left.setContainChildren(true);
		List<CurrentAlarm> leftAlarms = fm.getCurrentAlarms(left).getList();
		if (leftAlarms != null && !leftAlarms.isEmpty()) {
			fm.clearCurrentAlarms("root", leftAlarms.toArray(new CurrentAlarm[leftAlarms.size()]));
		}
		// getAlarmSeverity returns a map keyed by naming; no entry for the NE means nothing is
		// counted on it.
		FmStack.await(new Callable<Boolean>() {
			public Boolean call() {
				return fm.getAlarmSeverity(ne).get(ne) == null;
			}
		});
		// the database may hold such alarms from an earlier run
		int before = fm.getHistoryAlarms(history).getList().size();

		// Alarm 2 is stored under code vs000002 with cause VS_TEMPERATURE_LOW, as the assertions
		// below require.
		FmStack.sendVsTrap(2, 3, true, "temperature low on port 3");
		CurrentAlarm alarm = FmStack.await(new Callable<CurrentAlarm>() {
			public CurrentAlarm call() {
				List<CurrentAlarm> alarms = FmStack.currentAlarms("vs000002");
				return alarms.isEmpty() ? null : alarms.get(0);
			}
		});
		assertEquals(ProbableCause.VS_TEMPERATURE_LOW, alarm.getProbableCause());
		assertEquals("temperature low on port 3", alarm.getDes());
		// The source may sit below the NE, on the port the trap named, so its NE is compared.
		assertEquals(ne, alarm.getSource().getNe());
		// These are copied to finals so the anonymous Callables below can read them.
		final EqNaming source = alarm.getSource();
		final AlarmSeverity severity = alarm.getAlarmSeverity();
		// counted when the server's own fm message comes back to its alarm counter
		FmStack.await(new Callable<Boolean>() {
			public Boolean call() {
				// Returns TRUE once the count matches and null before, so await keeps polling.
				return severity.equals(fm.getAlarmSeverity(source).get(source)) ? Boolean.TRUE : null;
			}
		});

		FmStack.sendVsTrap(2, 3, false, "temperature low on port 3 cleared");
		FmStack.await(new Callable<Boolean>() {
			public Boolean call() {
				return FmStack.currentAlarms("vs000002").isEmpty();
			}
		});
		List<HistoryAlarm> cleared = fm.getHistoryAlarms(history).getList();
		// Exactly one new history row, before + 1, shows the clearing moved this alarm and no
		// other.
		assertEquals(before + 1, cleared.size());
		for (HistoryAlarm each : cleared) {
			// Every matching history row, earlier ones included, must carry a clear time.
			assertTrue(each.getClearTime() != null);
		}
		// uncounted when the clearing's fm message comes back
		FmStack.await(new Callable<Boolean>() {
			public Boolean call() {
				return fm.getAlarmSeverity(source).get(source) == null;
			}
		});
	}
}
