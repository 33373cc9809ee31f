/*
 * Collects held history items for one NE at one granularity. Each scheduled run groups the items
 * by protocol and target, runs one PolledJob per group on the shared pool, waits for all of them
 * and passes each result list to listeners, the first of which forwards results as history
 * messages. The items a run collected are then dropped from the poller.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;

public class SbiPmHistoryTaskPoller extends AbstractSbiPmPoller {

	private final Granularity granularity;

	public SbiPmHistoryTaskPoller(EqNaming ne, Granularity granularity, Integer interval, Date starttime, Date endtime) {
		super(ne, interval, starttime, endtime);
		this.granularity = granularity;

		addPmPollListener(new SbiPmPolledResultProcessor());
	}

	@Override
	public void execute() {
		// A stopped server or an NE missing from the managed map ends the poller through shutdown,
		// which also notifies listeners.
		if (SbiContext.isServerDown) {
			shutdown();
			return;
		}
		if (SbiContext.managedElements.get(getNe()) == null) {
			shutdown();
			return;
		}
		
		//按采集协议和pmtarget分组
		Map<String, Map<PmTarget, List<PolledData>>> polledDatasMap = groupPolledDatas();

		List<PolledJob> polledJobs = new ArrayList<PolledJob>();
		List<PolledData> polledDatasWithCollecting = new ArrayList<PolledData>();

		for (String protocal:polledDatasMap.keySet()) {
			for ( PmTarget target:polledDatasMap.get(protocal).keySet()) {				
				List<PolledData> list=polledDatasMap.get(protocal).get(target);
				polledDatasWithCollecting.addAll(list);
				PolledJob polledJob = new PolledJob(target, protocal,granularity,list);
				polledJobs.add(polledJob);
			}
		}

		if (CollectionUtils.isEmpty(polledJobs)) {
			return;
		}

		try {
			// invokeAll blocks until every job finishes, and results are delivered in the order
			// the jobs were listed.
			List<Future<List<PolledResult>>> futures = executorService.invokeAll(polledJobs);

			for (Future<List<PolledResult>> future : futures) {
				try {
					List<PolledResult> polledResults = future.get();
					firedPolledResults(polledResults);
				} catch (ExecutionException e) {
					SbiContext.getLogger().error("", e);
				}
			}
			//		 正在采集的才去除	
			polledDatas.removeAll(polledDatasWithCollecting);
		} catch (InterruptedException e) {
			SbiContext.getLogger().error("", e);
		}
	}

}
