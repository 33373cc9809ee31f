/*
 * Runs one collection round for a single target and protocol as a task for an executor. call
 * builds a collector by reflection from the protocol string, turns the items into distinct
 * requests sorted by managed-object instance, and maps each collected result back onto every item
 * it matches. Any failure becomes one result per item carrying the throwable, so the caller gets a
 * list instead of an exception.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedData;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedResult;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.interfaces.sbi.pm.collect.AbstractCollector;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

public class PolledJob implements Callable<List<PolledResult>> {

	private final PmTarget target;
	private final Granularity granularity;
	private final List<PolledData> polledDatas;
	private final String collectionProtocal;
	/**
	 * Created lazily by getCollect and then reused, so repeated calls on the same job share one
	 * collector.
	 */
	private AbstractCollector collectIf;	

	public PolledJob(PmTarget target, String collectionProtocal,Granularity granularity, List<PolledData> polledDatas ) {
		this.target = target;
		this.polledDatas = polledDatas;
		this.collectionProtocal=collectionProtocal;
		this.granularity=granularity;
	}

	public List<PolledData> getPolledDatas() {
		return polledDatas;
	}

	@Override
	public List<PolledResult> call() throws Exception {
		List<PolledResult> polledResults;
		try {
			//**************调采集接口获取采集结果********************
			AbstractCollector collectIf=getCollect(target,collectionProtocal,granularity);
			
			//			toCollectedDatas()生成采集任务			
			List<CollectedResult> collectedResults = collectIf.collect(toCollectedDatas(polledDatas));
			//			toPolledResults()将采集结果返回轮询结果
			polledResults = toPolledResults(collectedResults);
		} catch (Throwable th) {
			// Covers failures from creating the collector as well as from collect, so every item
			// still gets a result.
			polledResults = getPolledResultsWithException(polledDatas, th);
			SbiContext.getLogger().error("", th);
		}
		return polledResults;
	}
	
	private AbstractCollector getCollect(PmTarget target,String collectProtocal,Granularity granularity){
		try {
			// The protocol string is used as a class name whose class needs a public constructor
			// taking PmTarget and Granularity. Once cached, later target and granularity arguments
			// are ignored; any failure is logged and rethrown unchecked, which call turns into
			// per-item error results.
			if(collectIf==null) collectIf= (AbstractCollector) Class.forName(collectProtocal).getConstructor(new Class[]{PmTarget.class,Granularity.class}).newInstance(new Object[]{target,granularity});
		} catch (Exception ex) {
			SbiContext.getLogger().error("", ex);
			throw new RuntimeException(ex);
		}
			return collectIf;
	}

	private List<PolledResult> getPolledResultsWithException(List<PolledData> polledDatas, Throwable th) {
		List<PolledResult> polledResults = new ArrayList<PolledResult>();
		for (PolledData polledData : polledDatas) {
			PolledResult polledResult = new PolledResult();
			polledResult.setPolledData(polledData);
			polledResult.setThrowable(th);
			polledResults.add(polledResult);
		}
		return polledResults;
	}

	private List<CollectedData> toCollectedDatas(List<PolledData> polledDatas) {
		List<CollectedData> collectedDatas = new ArrayList<CollectedData>();
		if (CollectionUtils.isEmpty(polledDatas)) {
			return collectedDatas;
		}
		for (PolledData polledData : polledDatas) {

			CollectedData collectedData = new CollectedData(polledData.getTarget(), polledData.getArgs(),
					polledData.getPmParameter().getName());

			// Items that share target, args and parameter name become one request, so the
			// collector is asked for each value once.
			if (!collectedDatas.contains(collectedData)) {
				collectedDatas.add(collectedData);
			}
		}

		// Requests are ordered by the managed-object instance of their target, ascending:
		// instances 7, 2, 5 give 2, 5, 7.
		Collections.sort(collectedDatas, new Comparator<CollectedData>() {

			@Override
			public int compare(CollectedData c1, CollectedData c2) {

				Long io1 = c1.getTarget().getMo().getInstance().longValue();
				Long io2 = c2.getTarget().getMo().getInstance().longValue();
				return (int) (io1 - io2);
			}
		});

		return collectedDatas;
	}

	private List<PolledResult> toPolledResults(List<CollectedResult> collectedResults) {
		List<PolledResult> polledResults = new ArrayList<PolledResult>();
		// A null or empty result list yields no results at all, so the items then go unanswered
		// rather than marked failed.
		if (CollectionUtils.isEmpty(collectedResults)) {
			return polledResults;
		}
		// Example: two items with equal target, args and parameter name plus one matching result
		// give two results with the same time, value and exception; a result that matches no item
		// is dropped.
		for (CollectedResult collectedResult : collectedResults) {
			for (PolledData polledData : polledDatas) {
				// Matching uses target, args and parameter name; every matching item gets the result.
				if (!isSame(polledData, collectedResult.getCollectedData())) {
					continue;
				}
				PolledResult polledResult = new PolledResult();
				polledResult.setPolledData(polledData);
				polledResult.setTime(collectedResult.getTime());
				polledResult.setValue(collectedResult.getValue());
				polledResult.setThrowable(collectedResult.getException());
				polledResults.add(polledResult);
			}
		}
		return polledResults;
	}

	private boolean isSame(PolledData polledData, CollectedData collecteData) {
		// The request is rebuilt from the item and compared by equals, the same key used for
		// deduplication, so each request matches exactly the items it was built from.
		return ObjectUtils.equals(new CollectedData(polledData.getTarget(), polledData.getArgs(),
				polledData.getPmParameter().getName()), collecteData);
	}
}
