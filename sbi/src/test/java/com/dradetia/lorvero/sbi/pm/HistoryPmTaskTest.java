/*
 * Drives history PM tasks end to end through PmFacade on the shared PmStack. Tasks are created,
 * looked up by name, paused, resumed, updated and deleted. The device's counters of uplink ports
 * are raised so that the stored PM data can be checked against known increases. Each test uses its
 * own task name and its own ports: 3 and 4 at M15, 5 and 6 at H24. startStack deletes any task of
 * those names first, so a repeated run starts with none. Results are polled for, since they are
 * stored only after the SBI has collected.
 */
package com.dradetia.lorvero.sbi.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.exception.PmException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * History PM tasks through PmFacade as the client's task screens call it: a task collects through
 * the SBI from the device stand-in's counters, and the results are stored as PM data.
 */
public class HistoryPmTaskTest {

	/**
	 * This is the parameter of every task item and result query; PmStack ties 729 to an uplink
	 * port's received octets.
	 */
	private static final String RX_OCTETS = "729";

	private static EqNaming port3;
	private static EqNaming port4;
	private static EqNaming port5;
	private static EqNaming port6;
	private static PmFacade pm;

	@BeforeClass
	public static void startStack() throws Exception {
		EqNaming ne = PmStack.start();
		// Each port naming is the NE naming's text followed by slot and port, so port3 is
		// slot=1/port=3/ under the NE.
		port3 = new EqNaming(ne + "slot=1/port=3/");
		port4 = new EqNaming(ne + "slot=1/port=4/");
		port5 = new EqNaming(ne + "slot=1/port=5/");
		port6 = new EqNaming(ne + "slot=1/port=6/");
		pm = TestServer.facade(PmFacade.class);
		// tasks an earlier run left
		for (String name : Arrays.asList("pm16-rate", "pm16-modify")) {
			// Deletion takes the task as it is stored, found by name, rather than one built
			// afresh.
			if (stored(name) != null) {
				pm.deleteHistoryPmTask(stored(name));
			}
		}
	}

	private static PmTask newTask(String name, Granularity granularity, EqNaming... mos) {
		PmTask task = new PmTask();
		task.setTaskName(name);
		task.setCreator("root");
		task.setCollectType(CollectType.history);
		task.setGranularity(granularity);
		// The collect interval follows the granularity: 15 for M15 and 24 for anything else, which
		// here is H24.
		task.setCollectInterval(granularity == Granularity.M15 ? 15 : 24);
		// The start a minute in the past puts the task inside its window at creation, which is why
		// the first test finds it Running at once. The end a day ahead keeps it running through
		// the test.
		task.setStarttime(System.currentTimeMillis() - 60000);
		task.setEndtime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
		List<TaskItem> items = new ArrayList<TaskItem>();
		for (EqNaming mo : mos) {
			items.add(new TaskItem(mo, RX_OCTETS));
		}
		task.setTaskItems(items);
		return task;
	}

	private static PmTask stored(String name) {
		PmTaskQueryCondition condition = new PmTaskQueryCondition();
		condition.setTaskName(name);
		List<PmTask> tasks = pm.getHistoryPmTasks(condition);
		// Names are unique, as the second test checks, so the first match is the task. The method
		// returns null when nothing is stored under the name.
		return tasks.isEmpty() ? null : tasks.get(0);
	}

	private static PmDataQueryCondition results(EqNaming mo) {
		PmDataQueryCondition condition = new PmDataQueryCondition();
		condition.setTarget(mo);
		condition.setParameterName(RX_OCTETS);
		// Only M15 results are queried, which is all the first test produces.
		condition.setGranularity(Granularity.M15);
		return condition;
	}

	private static List<PmData> waitForResults(PmDataQueryCondition condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		List<PmData> datas;
		// Polls every 500 ms until rows come or 30 seconds pass. The last list is returned even
		// when it is empty, and the callers' assertions catch that case.
		while ((datas = pm.getPmDatas(condition).getList()).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(500);
		}
		return datas;
	}

	/**
	 * The SBI reads a history task's counters when the task starts and then once a period (15
	 * minutes); the test restarts the SBI, so that the next reading comes at once when the task is
	 * resumed. (The other test here collects every 24 hours, on other ports.)
	 */
	@Test
	public void aCounterChangedBetweenTwoCollectionsIsStoredAsItsIncrease() throws Exception {
		pm.createHistoryPmTask(newTask("pm16-rate", Granularity.M15, port3, port4));
		PmTask task = stored("pm16-rate");
		assertEquals(TaskState.Running, task.getTaskState());
		// The pause lets the task take its reading at start before the counter is raised, so that
		// the raise falls into the next reading.
		Thread.sleep(5000);
		// This is port 3's counter OID: the uplink prefix with the port number as its last index.
		String counter = PmStack.UPLINK_RX_OCTETS + 3;
		// A raise of 7000 on the device, which the next reading must store as the increase.
		PmStack.setCounter(counter, PmStack.counter(counter) + 7000);

		// The order matters: the SBI restarts first, then the pause and resume hand the task to it
		// again. Each state change is checked on the stored task.
		TestSbi.restart();
		pm.pauseHistoryPmTask(task.getTaskId());
		assertEquals(TaskState.Paused, stored("pm16-rate").getTaskState());
		pm.resumeHistoryPmTask(task.getTaskId());
		assertEquals(TaskState.Running, stored("pm16-rate").getTaskState());

		List<PmData> datas = waitForResults(results(port3));
		// Only one row is stored for port 3, and it holds exactly the 7000 raise.
		assertEquals(1, datas.size());
		assertEquals(7000, datas.get(0).getValue(), 0);

		// the results of the task (check), and the filters of the result query
		PmDataQueryCondition other = results(port3);
		// Another parameter name on the same target must find nothing.
		other.setParameterName("726");
		assertTrue(pm.getPmDatas(other).getList().isEmpty());
		PmDataQueryCondition earlier = results(port3);
		// An end 1 ms before the row's time must leave the row out, while a window from 1 ms
		// before to 1 ms after must find just that row.
		earlier.setEndtime(datas.get(0).getTime() - 1);
		assertTrue(pm.getPmDatas(earlier).getList().isEmpty());
		PmDataQueryCondition around = results(port3);
		around.setStarttime(datas.get(0).getTime() - 1);
		around.setEndtime(datas.get(0).getTime() + 1);
		assertEquals(1, pm.getPmDatas(around).getList().size());

		// deleting the rows selected in the result view, and clearing the task's results
		List<PmData> unchanged = waitForResults(results(port4));
		// Port 4's counter was never changed, so its stored increase is 0.
		assertEquals(0, unchanged.get(0).getValue(), 0);
		// Deleting by the rows themselves, as the result view selects them.
		pm.deletePmDatas(unchanged);
		assertTrue(pm.getPmDatas(results(port4)).getList().isEmpty());
		// Deleting by target, granularity, parameter and a span from the task start to now, which
		// covers the port 3 row.
		pm.deletePmDatas(Arrays.asList(port3), Arrays.asList(Granularity.M15), Arrays.asList(RX_OCTETS),
				task.getStarttime(), System.currentTimeMillis());
		assertTrue(pm.getPmDatas(results(port3)).getList().isEmpty());

		pm.deleteHistoryPmTask(stored("pm16-rate"));
		assertEquals(null, stored("pm16-rate"));
	}

	@Test
	public void aTaskIsModifiedAndItsNameIsUnique() throws Exception {
		// A second create under the same name, even for another port, must throw PmException with
		// code 4001.
		pm.createHistoryPmTask(newTask("pm16-modify", Granularity.H24, port5));
		try {
			pm.createHistoryPmTask(newTask("pm16-modify", Granularity.H24, port6));
			fail("a second task of the same name");
		} catch (PmException ex) {
			assertEquals(4001, ex.getErrorCode());
		}
		// The changed task is built afresh by newTask, with the same name and no id set. After the
		// update, the stored task holds its end and both items.
		PmTask changed = newTask("pm16-modify", Granularity.H24, port5, port6);
		long end = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2);
		changed.setEndtime(end);
		pm.updateHistoryPmTask(changed);
		PmTask task = stored("pm16-modify");
		// getEndtime gives a Long, hence the boxed expected value.
		assertEquals(Long.valueOf(end), task.getEndtime());
		assertEquals(2, task.getTaskItems().size());

		// a modified task whose end has passed is finished
		changed.setEndtime(System.currentTimeMillis() - 1000);
		pm.updateHistoryPmTask(changed);
		assertEquals(TaskState.Finished, stored("pm16-modify").getTaskState());
		pm.deleteHistoryPmTask(stored("pm16-modify"));
	}
}
