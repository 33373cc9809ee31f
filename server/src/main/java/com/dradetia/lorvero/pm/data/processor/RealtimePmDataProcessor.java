/*
 * Routes realtime polled results to per-item listeners grouped by task. startPmTask registers a
 * listener map for a PmTask and builds one RealtimePmDataListener per TaskItem. addPmTaskItem and
 * cancelPmTaskItem change one entry, and endPmTask drops the whole task. process finds the task by
 * id, then the listener by target and parameter name, and hands it the sample; results for tasks
 * not yet started, already ended or for unregistered items are dropped. clearPmData asks an item's
 * listener to reset and publish cleared statistics.
 */
package com.dradetia.lorvero.pm.data.processor;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.data.adapter.PmDataAdapter;
import com.dradetia.lorvero.pm.task.PmTaskListener;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;

public class RealtimePmDataProcessor implements PmDataProcessor, PmTaskListener,
		MessageListener<PolledResultMessage> {

	/**
	 * Keys are started tasks, and each value maps a TaskItem to the listener that holds its
	 * adapter and running statistics.
	 */
	private final ConcurrentMap<PmTask, Map<TaskItem, RealtimePmDataListener>> realtimeDataAdapters = new ConcurrentHashMap<>();

	private final Logger logger = PmContext.getLogger();

	@Override
	public void process(PolledResult polledResult) {
		if (polledResult.getThrowable() != null) {
			logger.error("", polledResult.getThrowable());
			return;
		}

		// A result whose task id matches no started task yields null here and
		// is dropped.
		PmTask pmTask = getPmTask(polledResult.getTaskId());
		if (pmTask == null) {
			return;
		}
		Map<TaskItem, RealtimePmDataListener> pmDataListeners = realtimeDataAdapters
				.get(pmTask);
		if (pmDataListeners == null) {
			return;
		}
		// The key is built from the result's target and parameter name, the same pair
		// addPmTaskItem uses when it registers a listener.
		TaskItem taskItem = new TaskItem(polledResult.getPolledData()
				.getTarget().getMo(), polledResult.getPolledData()
				.getPmParameter().getName());
		RealtimePmDataListener pmDataListener = pmDataListeners.get(taskItem);
		if (pmDataListener == null) {
			return;
		}

		PmData pmdata = PmUtils.getPmData(polledResult);
		// Session and task id come from the matched task, so the published sample can be tied back
		// to it.
		RealtimePmData realtimePmData = new RealtimePmData(
				pmTask.getSessionId(), pmTask.getTaskId(), pmdata);

		pmDataListener.onPmData(realtimePmData);

	}

	@Override
	public void endPmTask(PmTask pmTask) {
		// Listeners are dropped without clearPmData, so no clearing message is sent here.
		realtimeDataAdapters.remove(pmTask);
	}

	@Override
	public void startPmTask(PmTask pmTask) {
		// Any map already stored for this task is replaced, which discards its listeners and their
		// statistics.
		realtimeDataAdapters.put(pmTask,
				new HashMap<TaskItem, RealtimePmDataListener>());
		for (TaskItem taskItem : pmTask.getTaskItems()) {
			addPmTaskItem(pmTask, taskItem);
		}
	}

	@Override
	public void addPmTaskItem(PmTask pmtask, TaskItem taskItem) {
		Map<TaskItem, RealtimePmDataListener> pmDataAdapters = realtimeDataAdapters
				.get(pmtask);
		// Lets an item be added for a task that startPmTask has not registered.
		if (pmDataAdapters == null) {
			realtimeDataAdapters.put(pmtask,
					new HashMap<TaskItem, RealtimePmDataListener>());
		}

		String coType = PmUtils.getCoType(taskItem.getMo());

		SimpleNetworkElement ne = EqmUtils.getEqmService()
				.getSimpleNetworkElement(taskItem.getMo().getNe());

		SimpleNetworkElement sne = EqmUtils.getEqmService()
				.getTopSimpleNetworkElement(taskItem.getMo().getNe());
		SimpleNetworkElement topNe = sne;

		// The adapter comes from the parameter item matched by the object's co type, its network
		// element type, the top network element's device type, the parameter name and the task's
		// granularity and collect type.
		PmParameterItem pmParameterItem = PmUtils.getPmService()
				.getPmParameterItem(coType, ne.getDeviceType().getNeType(),
						topNe.getDeviceType(), taskItem.getParameterName(),
						pmtask.getGranularity(), pmtask.getCollectType());
		PmDataAdapter pmDataAdapter = PmUtils.getPmDataAdapter(pmParameterItem
				.getAdapterType());
		RealtimePmDataListener realtimePmDataListener = new RealtimePmDataListener(
				taskItem.getMo(), taskItem.getParameterName(), pmDataAdapter);
		// A listener already stored under an equal TaskItem is replaced, so its statistics start
		// over.
		realtimeDataAdapters.get(pmtask).put(taskItem,
				realtimePmDataListener);
	}

	@Override
	public void cancelPmTaskItem(PmTask pmtask, TaskItem taskItem) {
		Map<TaskItem, RealtimePmDataListener> realtimePmDataListeners = realtimeDataAdapters
				.get(pmtask);
		if (realtimePmDataListeners != null) {
			realtimePmDataListeners.remove(taskItem);
		}
	}

	@Override
	public void onMessage(PolledResultMessage message) {
		// Only realtime results in single PolledResult form are handled here, and wrappers are
		// ignored.
		if (message.getCollectType() != CollectType.realtime) {
			return;
		}
		if (message.getPolledResult() instanceof PolledResult) {
			process((PolledResult) message.getPolledResult());
		}
	}

	// 按任务ID查找已登记的任务，找不到返回null
	private PmTask getPmTask(Long taskId) {
		PmTask pmTask = null;
		// Linear scan over started tasks, where the first task whose id equals taskId wins.
		for (PmTask task : realtimeDataAdapters.keySet()) {
			if (task.getTaskId().equals(taskId)) {
				pmTask = task;
				break;
			}
		}
		return pmTask;
	}
	
	/*
	 * 任务结束，清除实时性能数据
	 */
	@Override
	public void clearPmData(PmTask pmtask, TaskItem taskItem) {
		Map<TaskItem, RealtimePmDataListener> realtimePmDataListeners = realtimeDataAdapters
				.get(pmtask);
		if (realtimePmDataListeners != null) {
			// Synthetic sample with granularity NA and the current time, carrying only the target
			// and parameter name, used to publish the reset values.
			PmData pmdata = new PmData();
			pmdata.setTarget(taskItem.getMo());
			pmdata.setGranularity(Granularity.NA);
			pmdata.setParameterName(taskItem.getParameterName());
			pmdata.setTime(System.currentTimeMillis());
			RealtimePmData realtimePmData = new RealtimePmData(pmtask.getSessionId(), pmtask.getTaskId(), pmdata);
			realtimePmDataListeners.get(taskItem).clearPmData(realtimePmData);
		}
	}

}
