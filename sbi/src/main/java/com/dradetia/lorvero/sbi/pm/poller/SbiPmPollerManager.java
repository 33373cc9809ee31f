/*
 * Process-wide registry that routes PM items to pollers: history pollers are kept per granularity
 * and matched by NE and interval, realtime pollers per task ID and matched by NE. Submit methods
 * create and register a poller when none matches and then submit the items to it; the other
 * methods look a poller up and forward cancel, pause, resume, an interval change or shutdown. Each
 * created poller gets a state listener whose endPmPoller removes it from its realtime task list.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.interfaces.sbi.pm.poller.SbiPmPoller;
import com.dradetia.lorvero.interfaces.sbi.pm.poller.SbiPmPollerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;

public final class SbiPmPollerManager {

	private static final SbiPmPollerManager pmPollerManager = new SbiPmPollerManager();
	/**
	 * The manager methods that change the lists are synchronized. A realtime poller removes itself
	 * from its own thread, so the realtime lists are copy-on-write.
	 */
	private final ConcurrentMap<Long, List<SbiPmPoller>> realtimePmPollers;
	/**
	 * Plain ArrayList values, changed and read only inside synchronized methods.
	 */
	private final ConcurrentMap<Granularity, List<SbiPmPoller>> historyPmPollers;

	public static SbiPmPollerManager getInstance() {
		return pmPollerManager;
	}

	public SbiPmPollerManager() {
		realtimePmPollers = new ConcurrentHashMap<Long, List<SbiPmPoller>>();
		historyPmPollers = new ConcurrentHashMap<Granularity, List<SbiPmPoller>>();
	}

	public synchronized void cancelHistoryPolledDatas(EqNaming neId, List<PolledData> polledDatas) {

		// Each item is routed by its own granularity and cancelled with its own call, so listeners
		// get one cancel per item; items whose granularity has no poller are skipped.
		for (PolledData polledData : polledDatas) {
			List<SbiPmPoller> pmPollers = historyPmPollers.get(polledData.getGranularity());
			if (CollectionUtils.isEmpty(pmPollers)) {
				continue;
			}
			for (SbiPmPoller pmPoller : pmPollers) {
				if (pmPoller.getNe().equals(neId)) {
					pmPoller.cancel(Arrays.asList(polledData));
					break;
				}
			}
		}
	}

	public synchronized void cancelRealtimePolledDatas(EqNaming neId, Long taskId, List<PolledData> polledDatas) {

		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (CollectionUtils.isEmpty(pmPollers)) {
			return;
		}
		// A task holds at most one poller per NE, since submitRealtimePolledDatas reuses an
		// existing one, so stopping at the first match covers every case; the same holds for the
		// methods below.
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				pmPoller.cancel(polledDatas);
				break;
			}
		}
	}

	public synchronized void pauseRealtimePoller(EqNaming neId, Long taskId) {
		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (CollectionUtils.isEmpty(pmPollers)) {
			return;
		}
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				pmPoller.pause();
				break;
			}
		}
	}

	public synchronized void resetRealtimePollerInterval(EqNaming neId, Long taskId, int interval) {
		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (CollectionUtils.isEmpty(pmPollers)) {
			return;
		}
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				pmPoller.setInterval(interval);
				break;
			}
		}
	}

	public synchronized void resumeRealtimePoller(EqNaming neId, Long taskId) {
		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (CollectionUtils.isEmpty(pmPollers)) {
			return;
		}
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				pmPoller.resume();
				break;
			}
		}
	}

	public synchronized void shutdownRealtimePoller(EqNaming neId, Long taskId) {
		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (CollectionUtils.isEmpty(pmPollers)) {
			return;
		}
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				pmPoller.shutdown();
				break;
			}
		}
	}

	public synchronized void submitHistoryPolledDatas(EqNaming neId, List<PolledData> polledDatas) {
		// Each poller gets its items in one submit: the first submit starts its first run at once,
		// which would otherwise leave the later items of the list to the run a period later.
		Map<SbiPmPoller, List<PolledData>> submits = new LinkedHashMap<SbiPmPoller, List<PolledData>>();
		for (PolledData polledData : polledDatas) {
			SbiPmPoller poller = null;

			Granularity granularity = polledData.getGranularity();
			// The interval in seconds comes from the granularity, so within one granularity list a
			// match needs the same NE and that interval.
			Integer interval = Granularity.getSec(granularity);
			if (!historyPmPollers.containsKey(granularity)) {
				historyPmPollers.put(granularity, new ArrayList<SbiPmPoller>());
			}

			List<SbiPmPoller> pmPollers = historyPmPollers.get(granularity);
			for (SbiPmPoller pmPoller : pmPollers) {
				if (pmPoller.getNe().equals(neId) && pmPoller.getInterval().equals(interval)) {
					poller = pmPoller;
					break;
				}
			}

			if (poller == null) {
				// A new history poller gets null start and end times and joins the list at once,
				// so later items of the same call reuse it.
				poller = createHistoryPmPoller(neId, granularity, interval, null, null);
				pmPollers.add(poller);
			}
			// 添加新的采集targets
			if (!submits.containsKey(poller)) {
				submits.put(poller, new ArrayList<PolledData>());
			}
			submits.get(poller).add(polledData);
		}
		for (Map.Entry<SbiPmPoller, List<PolledData>> submit : submits.entrySet()) {
			submit.getKey().submit(submit.getValue());
		}
	}

	private SbiPmPoller createHistoryPmPoller(EqNaming neId, Granularity granularity, Integer interval, Date starttime,
			Date endtime) {
		SbiPmPoller pmPoller = new SbiPmHistoryTaskPoller(neId, granularity, interval, starttime, endtime);
		// This listener comes after the history poller's own result processor, so listeners are
		// called in that order.
		pmPoller.addPmPollListener(new PmPollerStateListener());
		return pmPoller;
	}

	public synchronized void submitRealtimePolledDatas(EqNaming neId, Long taskId, List<PolledData> polledDatas,
			Date starttime, Date endtime) {
		// A null or empty list returns before any task entry is created.
		if (CollectionUtils.isEmpty(polledDatas)) {
			return;
		}
		if (!realtimePmPollers.containsKey(taskId)) {
			realtimePmPollers.put(taskId, new CopyOnWriteArrayList<SbiPmPoller>());
		}

		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		SbiPmPoller currentPmPoller = null;
		for (SbiPmPoller pmPoller : pmPollers) {

			if (pmPoller.getNe().equals(neId)) {
				currentPmPoller = pmPoller;
				break;
			}
		}

		if(currentPmPoller==null){
			// Granularity and interval of a new realtime poller come from the first item only;
			// later items and later calls reuse the poller as built.
			currentPmPoller = createPmRealtimePoller(neId, polledDatas.get(0).getGranularity(), taskId,
					polledDatas.get(0).getInterval(), starttime, endtime);			
			pmPollers.add(currentPmPoller);
		}
		
		currentPmPoller.submit(polledDatas);
	}

	private SbiPmPoller createPmRealtimePoller(EqNaming neId, Granularity granularity, Long taskId, Integer interval,
			Date starttime, Date endtime) {
		SbiPmPoller currentPmPoller = new SbiPmRealtimeTaskPoller(neId, granularity, taskId, interval, starttime,
				endtime);
		currentPmPoller.addPmPollListener(new PmPollerStateListener());
		return currentPmPoller;
	}

	/**
	 * Not synchronized; reads only the concurrent map and copy-on-write lists. Returns null when
	 * the task or the NE has no poller, otherwise the poller's read-only view of its items.
	 */
	public List<PolledData> getRealtimePolledDatas(EqNaming neId, Long taskId) {
		List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
		if (pmPollers == null) {
			return null;
		}

		SbiPmPoller currentPmPoller = null;
		for (SbiPmPoller pmPoller : pmPollers) {
			if (pmPoller.getNe().equals(neId)) {
				currentPmPoller = pmPoller;
				break;
			}
		}

		if (currentPmPoller != null) {
			return currentPmPoller.getPolledDatas();
		}
		return null;
	}

	private class PmPollerStateListener extends SbiPmPollerAdapter {

		@Override
		public void endPmPoller(SbiPmPoller pmPoller) {
			// Only realtime lists are searched and the match is by identity; a task entry left
			// empty stays in the map.
			for (Long taskId : realtimePmPollers.keySet()) {
				List<SbiPmPoller> pmPollers = realtimePmPollers.get(taskId);
				for (SbiPmPoller poller : pmPollers) {
					if (poller == pmPoller) {
						pmPollers.remove(pmPoller);
						// Returning right after the removal stops the iteration, so the list
						// iterator is not used after the list changes.
						return;
					}
				}
			}
		}
	}
}
