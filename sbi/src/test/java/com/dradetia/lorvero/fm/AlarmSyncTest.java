/*
 * Checks that both current-alarm syncs leave an alarm raised by a trap in place. It raises a fan
 * alarm through FmStack and waits for the server to store it. It then runs the alarm-view sync and
 * compares the alarm id. Next it starts the map sync and polls the NE's sync records for one
 * stamped at or after its start, which must report success, and compares the id again. The closing
 * trap clears the alarm so later tests on the shared NE start without it.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Current alarm sync of a V1600 OLT, from the alarm view (FmFacade.synCurrentAlarm) and from the
 * map (SyncFacade.syncCurrentAlarm). The V1600 MIB has no alarm poll data, so the device's current
 * alarms can not be read: the sync ends without changing the alarms the traps raised.
 */
public class AlarmSyncTest {

	@Test
	public void v1600SyncKeepsTheAlarmsOfItsTraps() throws Exception {
		final EqNaming ne = FmStack.start();
		FmStack.sendVsTrap(5, 0, true, "fan error before the sync");
		CurrentAlarm fan = FmStack.await(new Callable<CurrentAlarm>() {
			public CurrentAlarm call() {
				List<CurrentAlarm> alarms = FmStack.currentAlarms("vs000005");
				return alarms.isEmpty() ? null : alarms.get(0);
			}
		});

		TestServer.facade(FmFacade.class).synCurrentAlarm(ne);
		// An unchanged id shows the sync kept the stored alarm rather than deleting it and storing
		// it again.
		assertEquals(fan.getId(), FmStack.currentAlarms("vs000005").get(0).getId());

		// The time is taken before the call, so the record this sync writes passes the >= check
		// even within the same millisecond, while records of earlier syncs are skipped.
		final long start = System.currentTimeMillis();
		TestServer.facade(SyncFacade.class).syncCurrentAlarm(ne);
		SyncQueryResult record = FmStack.await(new Callable<SyncQueryResult>() {
			public SyncQueryResult call() {
				SyncQueryCondition condition = new SyncQueryCondition();
				condition.setNeName(ne);
				for (SyncQueryResult each : TestServer.facade(EqmFacade.class).syncQuery(condition).getList()) {
					if (each.getSyncTime() >= start) {
						return each;
					}
				}
				// Returning null keeps FmStack.await polling until the record appears or 30 s
				// pass.
				return null;
			}
		});
		assertEquals(Result.success, record.getResult());
		assertEquals(fan.getId(), FmStack.currentAlarms("vs000005").get(0).getId());
		FmStack.sendVsTrap(5, 0, false, "fan error cleared");
	}
}
