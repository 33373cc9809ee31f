/*
 * Base for performance task schedulers that fans task events out to registered listeners and
 * reacts to network element deletions. Subclasses call the fired methods and clearPmData to notify
 * every listener in turn. start subscribes a delete listener for NetworkElement. Each delete is
 * queued on a single-thread executor that calls the subclass's callBackDeleteNetworkElement. close
 * unsubscribes and shuts that executor down. The update, add-items and cancel-items operations do
 * nothing here unless a subclass overrides them.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.pm.task.PmTaskListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractPmTaskScheduler implements PmTaskScheduler {
	
	private SbiPmMgr sbiPmMgr;
	/**
	 * Copy-on-write lets listeners be added or removed while a fired loop runs; each loop iterates
	 * over the snapshot taken when it began.
	 */
	private final List<PmTaskListener> pmTaskListeners = new CopyOnWriteArrayList<PmTaskListener>();
	/**
	 * One thread means delete callbacks run one at a time, in the order the deletes arrived, and
	 * never on the thread that reported the delete.
	 */
	protected final ExecutorService executorService = Executors.newSingleThreadExecutor();
	
	private final DetectedBoListener detectedBoListener = new DetectedBoListener();
	
	public SbiPmMgr getSbiPmMgr() {
		return sbiPmMgr;
	}

	public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
		this.sbiPmMgr = sbiPmMgr;
	}
	
	public void start() {
		// Each call registers the listener again, so calling start twice handles every delete twice.
		BoEventDispatchCenter.getInstance().addListener(detectedBoListener, NetworkElement.class);
	}

	/**
	 * Unsubscribing first stops new deletes from being queued; shutdown still lets already queued
	 * callbacks run but accepts no new tasks.
	 */
	public void close() {
		BoEventDispatchCenter.getInstance().removeListener(detectedBoListener, NetworkElement.class);
		executorService.shutdown();
	}

	/**
	 * Empty default; PmHistoryTaskScheduler overrides this one but not the two item methods below.
	 */
	@Override
	public void updatePmTask(PmTask pmTask) {
		
	}

	@Override
	public void addPmTaskItems(Long taskId, List<TaskItem> taskItems,
			boolean isPauseOperation) {
		
	}

	@Override
	public void cancelPmTaskItems(Long taskId, List<TaskItem> taskItems,
			boolean isPauseOperation) {
		
	}

	@Override
	public void addPmTaskListener(PmTaskListener pmTaskListener) {
		// The list allows duplicates, so a listener added twice gets every event twice; remove
		// drops one occurrence.
		this.pmTaskListeners.add(pmTaskListener);
		
	}

	@Override
	public void removePmTaskListener(PmTaskListener pmTaskListener) {
		this.pmTaskListeners.remove(pmTaskListener);
	}
	
	/**
	 * Listeners are called in list order on the caller's thread; an unchecked exception from one
	 * stops the loop and the later listeners are not told.
	 */
	protected void firedStartPmTask(PmTask pmTask) {
		for(PmTaskListener pmTaskListener : pmTaskListeners) {
			pmTaskListener.startPmTask(pmTask);
		}
	}
	
	protected void firedEndPmTask(PmTask pmTask) {
		for(PmTaskListener pmTaskListener : pmTaskListeners) {
			pmTaskListener.endPmTask(pmTask);
		}
	}
	
	protected void firedAddPmTaskItem(PmTask pmTask, TaskItem taskItem) {
		for(PmTaskListener pmTaskListener : pmTaskListeners) {
			pmTaskListener.addPmTaskItem(pmTask, taskItem);
		}
	}
	
	protected void firedCancelPmTaskItem(PmTask pmTask, TaskItem taskItem) {
		for(PmTaskListener pmTaskListener : pmTaskListeners) {
			pmTaskListener.cancelPmTaskItem(pmTask, taskItem);
		}
	}
	
	/**
	 * 清除性能数据
	 * @param pmTask
	 * @param taskItem
	 */
	protected void clearPmData(PmTask pmTask, TaskItem taskItem) {
		// PmHistoryTaskScheduler's clearPmData(Long, List, Double) calls this once per item, so
		// each listener gets one call per item.
		for(PmTaskListener pmTaskListener : pmTaskListeners) {
			pmTaskListener.clearPmData(pmTask, taskItem);
		}
	}
	
	/**
	 * when source manage object deleted,should delete it`s relation task
	 * @param ne
	 */
	protected abstract void callBackDeleteNetworkElement(NetworkElement ne);

	/**
	 * Detected manage object has deleted
	 *
	 */
	private class DetectedBoListener extends BoAdapter<NetworkElement> {

		/**
		 * Only the NetworkElement is captured; the lookup of affected tasks happens later on the
		 * executor thread, not inside the delete event.
		 */
		@Override
		public void beforeDelete(final NetworkElement ne) {
			executorService.execute(new Runnable() {
				
				@Override
				public void run() {
					callBackDeleteNetworkElement(ne);
				}
			});
		}
	}
}
