/*
 * Base for scheduled PM pollers bound to one NE: it holds the items to poll, registers itself with
 * the scheduler on its first submit, and relays submit, cancel, start, end and result events to
 * listeners. Submitters change the item list under the instance lock, while the scheduler thread
 * reads it through getPolledDatas or groupPolledDatas. Subclasses implement execute, collect the
 * grouped items and pass results to firedPolledResults. shutdown unregisters the job and then
 * calls endPmPoller on each listener.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.interfaces.sbi.pm.poller.SbiPmPoller;
import com.dradetia.lorvero.interfaces.sbi.pm.poller.SbiPmPollerListener;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractSbiPmPoller extends FixedIntervalSchedulerJob implements SbiPmPoller {

	/**
	 * Copy-on-write, so the scheduler thread can iterate a snapshot while submit, cancel or a
	 * subclass change the list.
	 */
	protected final List<PolledData> polledDatas = new CopyOnWriteArrayList<PolledData>();
	private final List<SbiPmPollerListener> pmPolledResultListeners = new CopyOnWriteArrayList<SbiPmPollerListener>();
	private final EqNaming ne;
	private final Integer interval;
	/**
	 * One cached pool shared by every poller instance, which subclasses use to run their
	 * collection jobs.
	 */
	public	static final ExecutorService executorService=Executors.newCachedThreadPool();	

	public AbstractSbiPmPoller(EqNaming ne, Integer interval, Date starttime, Date endtime) {
		super(starttime, endtime, interval);
		this.ne = ne;
		this.interval = interval;
	}

	@Override
	public synchronized void submit(List<PolledData> newPolledDatas) {

		for (PolledData polledData : newPolledDatas) {

			// Equality decides duplicates, so an item equal to one already held is skipped, yet
			// listeners below still receive the whole input list including it.
			if (polledDatas.contains(polledData)) {
				continue;
			}
			polledDatas.add(polledData);
		}
		firedSubmitPolledDatas(newPolledDatas);

		try {
			// The job counts as started only while the scheduler holds a job under this job name
			// and group; any failure here is logged and swallowed, leaving the items held even if
			// the job did not start.
			if (!isStarted()) {
				SchedulerExecutor.getInstance().startScheduleJob(this);
				for (SbiPmPollerListener pmPollerListener : pmPolledResultListeners) {
					pmPollerListener.startPmPoller(this);
				}
			}
		} catch (Exception ex) {
			SbiContext.getLogger().error("", ex);
		}
	}

	@Override
	public synchronized void cancel(List<PolledData> polledDatas) {
		this.polledDatas.removeAll(polledDatas);
		firedCancelPolledDatas(polledDatas);
	}

	public synchronized void cancelAll() {
		// Copied before clearing so listeners receive the items that were removed rather than an
		// empty list.
		List<PolledData> cancelledDatas = new ArrayList<PolledData>(polledDatas);
		polledDatas.clear();
		firedCancelPolledDatas(cancelledDatas);
	}

	@Override
	public void pause() {
		super.pause();
		SbiContext.getLogger().info("pause pm  poller");
	}

	@Override
	public void resume() {
		super.resume();
		SbiContext.getLogger().info("resume pm  poller");
	}

	@Override
	public void shutdown() {
		// The job is unregistered before the endPmPoller notices, so a listener that drops this
		// poller from a registry does so after the job is gone.
		SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
		for (SbiPmPollerListener pmPollerListener : pmPolledResultListeners) {
			pmPollerListener.endPmPoller(this);
		}
		SbiContext.getLogger().info("shutdown pm poller");
	}

	@Override
	public void setInterval(int interval) {
		super.setInterval(interval);
		// The scheduler job is rebuilt so the new period takes effect; getInterval still returns
		// the value given to the constructor.
		SchedulerExecutor.getInstance().resetSchedulerJob(this);
		SbiContext.getLogger().info("reset pm  poller");
	}

	@Override
	public Integer getInterval() {
		return interval;
	}

	@Override
	public EqNaming getNe() {
		return ne;
	}

	@Override
	public void addPmPollListener(SbiPmPollerListener pmPolledResultListener) {
		pmPolledResultListeners.add(pmPolledResultListener);
	}

	public void removePmPollListener(SbiPmPollerListener pmPolledResultListener) {
		pmPolledResultListeners.remove(pmPolledResultListener);
	}

	@Override
	public List<PolledData> getPolledDatas() {
		// A read-only view backed by the live list, not a snapshot, so callers see later changes.
		return Collections.unmodifiableList(polledDatas);
	}

	protected final void firedPolledResults(List<PolledResult> polledResults) {
		for (SbiPmPollerListener listener : pmPolledResultListeners) {
			listener.callbackPolledResults(polledResults);
		}
	}

	protected final void firedSubmitPolledDatas(List<PolledData> polledDatas) {
		for (SbiPmPollerListener listener : pmPolledResultListeners) {
			listener.submit(polledDatas);
		}
	}

	protected final void firedCancelPolledDatas(List<PolledData> polledDatas) {
		for (SbiPmPollerListener listener : pmPolledResultListeners) {
			listener.cancel(polledDatas);
		}
	}
	/**
	 * 按目标分组
	 * map1-map2-map3
	 * map1=采集协议:map2=目标:map3=指标列表
	 */
	protected Map<String, Map<PmTarget, List<PolledData>>> groupPolledDatas() {

		// Example: items A(protocol p1, target t1), B(p1, t1) and C(p2, t1) give {p1: {t1: [A,
		// B]}, p2: {t1: [C]}}.
		Map<String, Map<PmTarget, List<PolledData>>> polledDatas = new HashMap<String, Map<PmTarget, List<PolledData>>>();

		for (PolledData polledData : getPolledDatas()) {

			if (!polledDatas.containsKey(polledData.getCollectProtocal())) {
				polledDatas.put(polledData.getCollectProtocal(), new HashMap<PmTarget, List<PolledData>>());
			}

			// The inner key is the NE-level target derived from the item's own target, so items on
			// different targets of the same NE share one list.
			PmTarget nePmTarget = polledData.getTarget().getNePmParget();

			if (!polledDatas.get(polledData.getCollectProtocal()).containsKey(nePmTarget)) {
				polledDatas.get(polledData.getCollectProtocal()).put(nePmTarget, new ArrayList<PolledData>());
			}

			polledDatas.get(polledData.getCollectProtocal()).get(nePmTarget).add(polledData);
		}
		return polledDatas;
	}

	private boolean isStarted() {
		return SchedulerExecutor.getInstance().getSchedulerJob(getJobName(), getJobGroupName()) != null;
	}

}
