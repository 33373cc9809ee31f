/*
 * Runs one realtime performance-collection round for a single network element and sends every
 * result tagged with this task's id. execute() groups the inherited polled data by protocol and
 * target, runs one PolledJob per group on the inherited executor, and publishes the results as
 * realtime messages. The cancel methods share that polled-data list and shut the poller down once
 * nothing is left to collect.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;

public class SbiPmRealtimeTaskPoller extends AbstractSbiPmPoller {
	private Long taskId;
	private Granularity granularity;

	/**
	 * The granularity is passed to every PolledJob, and the task id is stamped on every result.
	 */
	public SbiPmRealtimeTaskPoller(EqNaming ne, Granularity granularity, Long taskId, Integer interval, Date starttime, Date endtime) {
		super(ne, interval, starttime, endtime);
		this.taskId = taskId;
		this.granularity = granularity;
	}

	@Override
	public synchronized void cancel(List<PolledData> polledDatas) {
		try {
			super.cancel(polledDatas);
		} finally {
			if (getPolledDatas().size() == 0)
				shutdown();
		}
	}

	@Override
	public synchronized void cancelAll() {
		try {
			super.cancelAll();
		} finally {
			shutdown();
		}
	}

	public void execute() {
		// If the server is down or the element is no longer managed, every polled data is
		// cancelled, which also shuts the poller down.
		if (SbiContext.isServerDown) {
			cancelAll();
			return;
		}

		if (SbiContext.managedElements.get(getNe()) == null) {
			cancelAll();
			return;
		}

		Map<String, Map<PmTarget, List<PolledData>>> polledDatas = groupPolledDatas();
		List<PolledJob> polledJobs = new ArrayList<PolledJob>();
		for (String protocal : polledDatas.keySet()) {
			for (PmTarget target : polledDatas.get(protocal).keySet()) {
				PolledJob polledJob = new PolledJob(target, protocal, this.granularity, polledDatas.get(protocal).get(target));
				polledJobs.add(polledJob);
			}
		}

		if (CollectionUtils.isEmpty(polledJobs))
			return;

		try {
			// invokeAll blocks until every job ends. A job that threw is logged through
			// ExecutionException while the other results are still sent, and an interrupt abandons
			// all remaining futures.
			List<Future<List<PolledResult>>> futures = executorService.invokeAll(polledJobs);
			for (Future<List<PolledResult>> future : futures) {
				try {
					List<PolledResult> polledResults = future.get();
					for (PolledResult polledResult : polledResults) {
						polledResult.setTaskId(taskId);
						SbiBeanFactory.getMessageServiceBean().sendPmMsg(new PolledResultMessage(polledResult, CollectType.realtime));
					}
				} catch (ExecutionException e) {
					SbiContext.getLogger().error("", e);
				}
			}
		} catch (InterruptedException e) {
			SbiContext.getLogger().error("", e);
		}
	}

}
