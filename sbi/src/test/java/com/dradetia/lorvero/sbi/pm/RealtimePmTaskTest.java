/*
 * Runs realtime PM tasks of the shared PmStack through PmFacade and checks the values that reach
 * pmTopic, read with PmStack.nextRealtimeValue. Each test creates tasks with an interval of 2 and
 * deletes them by its end. Uplink counters are raised on the device to check that each message
 * carries the increase of one interval. Before asserting that nothing arrives, tests sleep past an
 * interval and clear the buffered messages, so that values sent before a pause, cancel or delete
 * do not count.
 */
package com.dradetia.lorvero.sbi.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.framework.util.TimeUnit;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Realtime PM collection through PmFacade as the client's realtime view calls it: the SBI reads the
 * device stand-in's counters every interval, and the values reach the client over pmTopic as the
 * chart draws them.
 */
public class RealtimePmTaskTest {

	private static final String RX_OCTETS = "729";

	/**
	 * This is the wait for one value in ms. With interval 2 it spans several collections, and it
	 * still fits the 5 s interval set later.
	 */
	private static final long WAIT = 8000;

	private static EqNaming port1;
	private static EqNaming port2;
	private static EqNaming port7;
	private static PmFacade pm;

	@BeforeClass
	public static void startStack() throws Exception {
		EqNaming ne = PmStack.start();
		port1 = new EqNaming(ne + "slot=1/port=1/");
		port2 = new EqNaming(ne + "slot=1/port=2/");
		port7 = new EqNaming(ne + "slot=1/port=7/");
		pm = TestServer.facade(PmFacade.class);
	}

	/**
	 * The task is created on the server, and the facade's returned task supplies the id and the
	 * start and end times the tests use.
	 */
	private static PmTask task(Granularity granularity, int interval, EqNaming... mos) {
		PmTask task = new PmTask();
		task.setCollectType(CollectType.realtime);
		task.setGranularity(granularity);
		task.setCollectInterval(interval);
		for (EqNaming mo : mos) {
			task.addTaskItems(Arrays.asList(new TaskItem(mo, RX_OCTETS)));
		}
		return pm.createRealtimePmTask(task);
	}

	private static List<TaskItem> items(EqNaming mo) {
		return Arrays.asList(new TaskItem(mo, RX_OCTETS));
	}

	/**
	 * Gives null when no matching value comes within WAIT.
	 */
	private static RealtimePmData next(PmTask task, EqNaming mo) throws InterruptedException {
		return PmStack.nextRealtimeValue(task.getTaskId(), mo, RX_OCTETS, WAIT);
	}

	/**
	 * The counter rises by 5000 before each of two collections: the chart shows 5000 twice (the
	 * increase of each interval, not a difference of increases).
	 */
	@Test
	public void aCounterChangedBetweenTwoCollectionsIsDrawnAsItsIncrease() throws Exception {
		PmTask task = task(Granularity.NA, 2, port1);
		try {
			String counter = PmStack.UPLINK_RX_OCTETS + 1;
			// After the first value, the older messages are dropped and one fresh value is taken.
			// The raise that follows then falls between two collections, both made after that
			// point.
			assertNotNull("no first value", next(task, port1));
			PmStack.clearMessages();
			assertNotNull(next(task, port1));
			PmStack.setCounter(counter, PmStack.counter(counter) + 5000);
			// Each raise of 5000 shows as 5000, and the next collection, which had no raise, shows
			// 0.
			assertEquals(5000, next(task, port1).getPmData().getValue(), 0);
			PmStack.setCounter(counter, PmStack.counter(counter) + 5000);
			assertEquals(5000, next(task, port1).getPmData().getValue(), 0);
			assertEquals(0, next(task, port1).getPmData().getValue(), 0);
		} finally {
			pm.deleteRealtimePmTask(task.getTaskId());
		}
	}

	@Test
	public void pauseResumeResetIntervalAndEnd() throws Exception {
		PmTask task = task(Granularity.NA, 2, port1);
		assertNotNull(next(task, port1));

		pm.pauseRealtimePmTask(task.getTaskId());
		// Sleeping past an interval lets values already on their way arrive before the clear, so
		// any value after it would mean the pause did not hold.
		Thread.sleep(3000);
		PmStack.clearMessages();
		assertNull("values while paused", next(task, port1));
		pm.resumeRealtimePmTask(task.getTaskId());
		assertNotNull("no values after resume", next(task, port1));

		// The interval becomes 5. The first value after the reset is discarded, and the next two
		// must lie 4000 to 7000 ms apart by their PM data times.
		pm.resetRealtimePmTaskInterval(task.getTaskId(), 5);
		next(task, port1);
		RealtimePmData first = next(task, port1);
		RealtimePmData second = next(task, port1);
		long apart = second.getPmData().getTime() - first.getPmData().getTime();
		assertTrue("values " + apart + " ms apart", apart > 4000 && apart < 7000);

		// the clear button of the realtime window: the statistics start again
		pm.clearPmData(task.getTaskId(), items(port1));
		// Clearing the item's statistics sends an UPDATE_PM_OBJECT message with an average of 0.
		RealtimePmData cleared = PmStack.nextRealtimeMessage(PmMessage.UPDATE_PM_OBJECT, task.getTaskId(), port1,
				RX_OCTETS, WAIT);
		assertNotNull("not cleared", cleared);
		assertEquals(0, cleared.getPmData().getAverageValue(), 0);

		pm.deleteRealtimePmTask(task.getTaskId());
		Thread.sleep(1000);
		// Values sent before the delete are dropped after the sleep, and none may follow.
		PmStack.clearMessages();
		assertNull("values after the end", next(task, port1));
	}

	@Test
	public void itemsAreAddedPausedResumedAndCancelled() throws Exception {
		PmTask task = task(Granularity.NA, 2, port1);
		try {
			// Port 2 joins the running task without a new task being made.
			pm.addRealtimePmTaskItems(task.getTaskId(), items(port2));
			assertNotNull("no values of the added item", next(task, port2));

			pm.pauseRealtimePmTaskItems(task.getTaskId(), items(port2));
			Thread.sleep(3000);
			PmStack.clearMessages();
			assertNull("values of a paused item", next(task, port2));
			// Item operations act only on the items named, so port 1 keeps reporting while port 2
			// is paused or cancelled.
			assertNotNull("the other item stopped too", next(task, port1));

			pm.resumeRealtimePmTaskItems(task.getTaskId(), items(port2));
			assertNotNull("no values after the item resumed", next(task, port2));

			pm.cancelRealtimePmTaskItems(task.getTaskId(), items(port2));
			Thread.sleep(3000);
			PmStack.clearMessages();
			assertNull("values of a cancelled item", next(task, port2));
			assertNotNull(next(task, port1));
		} finally {
			pm.deleteRealtimePmTask(task.getTaskId());
		}
	}

	/** The running parameters are stored, and a new task ends after their duration. */
	@Test
	public void runningParametersSetTheEndOfNewTasks() throws Exception {
		// The current duration and unit are kept and saved back in finally, since the setting is
		// stored on the server and would change the end of later tasks.
		RealtimePmTaskRunningParameter parameter = pm.getRealtimePmTaskRunningParameter();
		int duration = parameter.getDuration();
		TimeUnit unit = parameter.getTimeUnit();
		parameter.setDuration(2);
		parameter.setTimeUnit(TimeUnit.MINUTE);
		pm.saveRealtimePmTaskRunningParameter(parameter);
		try {
			assertEquals(2, pm.getRealtimePmTaskRunningParameter().getDuration());
			// The task is deleted at once, because only its creation times are checked: 2 minutes
			// give 120000 ms, within 50 ms.
			PmTask task = task(Granularity.NA, 2, port1);
			pm.deleteRealtimePmTask(task.getTaskId());
			assertEquals(120000, task.getEndtime() - task.getStarttime(), 50);
		} finally {
			parameter.setDuration(duration);
			parameter.setTimeUnit(unit);
			pm.saveRealtimePmTaskRunningParameter(parameter);
		}
	}

	/**
	 * The realtime window of the PM menu makes tasks without granularity, immediate collection
	 * tasks of granularity IM: for both the SBI reads the counter itself, and the chart gets its
	 * increase.
	 */
	@Test
	public void withoutGranularityAndForImmediateCollectionTheIncreaseIsDrawnToo() throws Exception {
		// A null granularity is what the menu's window makes. Both tasks watch port 7, which no
		// other test here raises.
		PmTask menu = task(null, 2, port7);
		PmTask immediate = task(Granularity.IM, 2, port7);
		try {
			assertNotNull(next(menu, port7));
			assertNotNull(next(immediate, port7));
			String counter = PmStack.UPLINK_RX_OCTETS + 7;
			PmStack.setCounter(counter, PmStack.counter(counter) + 3000);
			assertEquals(3000, firstIncrease(menu, port7), 0);
			assertEquals(3000, firstIncrease(immediate, port7), 0);
		} finally {
			pm.deleteRealtimePmTask(menu.getTaskId());
			pm.deleteRealtimePmTask(immediate.getTaskId());
		}
	}

	/**
	 * Takes values until a non-zero one comes, failing if any wait ends empty. This skips
	 * collections made before the raise reached the device.
	 */
	private static double firstIncrease(PmTask task, EqNaming mo) throws InterruptedException {
		RealtimePmData value;
		do {
			value = next(task, mo);
			assertNotNull(value);
		} while (value.getPmData().getValue() == 0);
		return value.getPmData().getValue();
	}
}
