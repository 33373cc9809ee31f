/*
 * All state lives in a map from element to NeQueue, guarded by this object's monitor. execute
 * inserts a task in priority order and submits a worker if none holds the element. work drains
 * that queue one task at a time and removes the entry once it is empty, and run walks the items
 * and reports to the listeners. shutdown sets a flag that run checks between items; the element
 * form also waits on the monitor until work clears the running task.
 */
package com.dradetia.lorvero.sync.execute;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.SyncResult;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.sync.SyncContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the sync tasks. Tasks are queued per network element: one task of an element runs at a
 * time, the waiting ones in order of priority (then of arrival), and the elements run side by
 * side. A task runs its items in order, each through the Sync bean the item names; it stops
 * early when a requested item fails, when it is shut down or when it has run longer than the sync
 * task timeout. The listeners hear of the start and end of each task and item.
 */
public class SyncExecutor {

	/**
	 * At most ten elements sync at once; further elements wait in the pool's queue until a worker
	 * is free.
	 */
	private static final int THREADS = 10;

	/**
	 * Longest time shutdown(ne) waits for the running task, in milliseconds.
	 */
	private static final long SHUTDOWN_WAIT = 60000;

	/**
	 * Copy-on-write, so workers can iterate while listeners are being set or added.
	 */
	private final List<SyncListener> syncListeners = new CopyOnWriteArrayList<SyncListener>();

	/** Guarded by this. */
	private final Map<EqNaming, NeQueue> queues = new HashMap<EqNaming, NeQueue>();

	/**
	 * Daemon threads, so pending syncs do not keep the JVM from exiting.
	 */
	private final ExecutorService workers = Executors.newFixedThreadPool(THREADS, new ThreadFactory() {
		private final AtomicInteger count = new AtomicInteger();

		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "sync-" + count.incrementAndGet());
			t.setDaemon(true);
			return t;
		}
	});

	/**
	 * Per-element state; every field is read and written only under the executor's monitor.
	 */
	private static class NeQueue {
		/**
		 * Ordered by priority value, lowest first, with equal values in arrival order.
		 */
		final List<SyncTask> waiting = new ArrayList<SyncTask>();
		SyncTask running;
		/**
		 * The thread running the task, so shutdown(ne) can tell when it is called from that same
		 * thread.
		 */
		Thread worker;
		/**
		 * Set to stop the running task; reset when the next task is taken.
		 */
		boolean shutdownRunning;
		/**
		 * True from the moment a worker is submitted until that worker finds the queue empty, so
		 * each element has at most one worker.
		 */
		boolean working;
	}

	public void setSyncListeners(List<SyncListener> syncListeners) {
		this.syncListeners.clear();
		this.syncListeners.addAll(syncListeners);
	}

	public void addSyncListener(SyncListener syncListener) {
		this.syncListeners.add(syncListener);
	}

	/**
	 * Whether a waiting or running task already covers the task: same target and all its items.
	 */
	public synchronized boolean isExisted(SyncTask syncTask) {
		for (NeQueue queue : queues.values()) {
			if (queue.running != null && queue.running.isContain(syncTask)) {
				return true;
			}
			for (SyncTask task : queue.waiting) {
				if (task.isContain(syncTask)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Queues the task under the element.
	 */
	public void execute(final EqNaming ne, SyncTask syncTask) {
		synchronized (this) {
			NeQueue queue = queues.get(ne);
			if (queue == null) {
				queue = new NeQueue();
				queues.put(ne, queue);
			}
			// Inserts after every task whose priority value is not greater. With waiting values
			// [1, 1, 3], a new 1 goes in at index 2, so lower values run first and equal values
			// run in arrival order.
			int i = 0;
			while (i < queue.waiting.size()
					&& queue.waiting.get(i).getPriority().getValue() <= syncTask.getPriority().getValue()) {
				i++;
			}
			queue.waiting.add(i, syncTask);
			// A worker is already draining this queue and will pick the task up.
			if (queue.working) {
				return;
			}
			queue.working = true;
		}
		// Submitted outside the lock, so queueing in the pool never holds the monitor.
		workers.execute(new Runnable() {
			public void run() {
				work(ne);
			}
		});
	}

	/**
	 * Drops the task if it waits, stops it after its current item if it runs.
	 */
	public void shutdown(SyncTask syncTask) {
		boolean removed = false;
		synchronized (this) {
			for (NeQueue queue : queues.values()) {
				// Every queue is checked because the task's element is not passed in; a waiting
				// task is reported as shut down at once, and a running one later by run.
				if (queue.waiting.remove(syncTask)) {
					removed = true;
				}
				if (syncTask.equals(queue.running)) {
					queue.shutdownRunning = true;
				}
			}
		}
		if (removed) {
			fireShutdownSyncTask(syncTask);
		}
	}

	/**
	 * Shuts down all the tasks of the element; returns once the running one has stopped after its
	 * current item, as the callers (e.g. an NE removal) go on to remove what it would store.
	 */
	public void shutdown(EqNaming ne) {
		List<SyncTask> removed = new ArrayList<SyncTask>();
		synchronized (this) {
			NeQueue queue = queues.get(ne);
			if (queue == null) {
				return;
			}
			removed.addAll(queue.waiting);
			queue.waiting.clear();
			SyncTask running = queue.running;
			if (running != null) {
				queue.shutdownRunning = true;
				long end = System.currentTimeMillis() + SHUTDOWN_WAIT;
				// wait releases the monitor so the worker can reach its finally block, clear
				// running and notify. The loop ends when the task is no longer running, after
				// SHUTDOWN_WAIT, or at once when called on the worker itself, which would
				// otherwise wait for its own task.
				while (queue.running == running && queue.worker != Thread.currentThread()
						&& System.currentTimeMillis() < end) {
					try {
						wait(Math.max(1, end - System.currentTimeMillis()));
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						break;
					}
				}
			}
		}
		// Listeners are told outside the lock.
		for (SyncTask task : removed) {
			fireShutdownSyncTask(task);
		}
	}

	/**
	 * Whether the element has a task running or waiting.
	 */
	public synchronized boolean isRunningSyncTasks(EqNaming ne) {
		NeQueue queue = queues.get(ne);
		return queue != null && (queue.running != null || !queue.waiting.isEmpty());
	}

	public synchronized SyncTask getRunningSyncTask(EqNaming ne) {
		NeQueue queue = queues.get(ne);
		return queue == null ? null : queue.running;
	}

	/**
	 * The running task of the element first, then the waiting ones in the order they will run.
	 */
	public synchronized List<SyncTask> getSyncTasks(EqNaming ne) {
		List<SyncTask> tasks = new ArrayList<SyncTask>();
		NeQueue queue = queues.get(ne);
		if (queue != null) {
			if (queue.running != null) {
				tasks.add(queue.running);
			}
			tasks.addAll(queue.waiting);
		}
		return tasks;
	}

	private void work(EqNaming ne) {
		while (true) {
			SyncTask task;
			synchronized (this) {
				NeQueue queue = queues.get(ne);
				// The entry is removed in the same locked step that clears working, so a later
				// execute creates a fresh queue and submits a new worker.
				if (queue.waiting.isEmpty()) {
					queue.working = false;
					queues.remove(ne);
					return;
				}
				task = queue.waiting.remove(0);
				queue.running = task;
				queue.worker = Thread.currentThread();
				queue.shutdownRunning = false;
			}
			try {
				run(ne, task);
			} catch (Throwable t) {
				SyncContext.getLogger().error("sync task " + task + " failed", t);
			} finally {
				synchronized (this) {
					// Wakes any shutdown(ne) that is waiting for this task to end.
					queues.get(ne).running = null;
					notifyAll();
				}
			}
		}
	}

	private synchronized boolean isShutdown(EqNaming ne) {
		// The entry exists here, because only work removes it, and only once the queue is empty.
		return queues.get(ne).shutdownRunning;
	}

	private void run(EqNaming ne, SyncTask task) {
		long timeout = SyncContext.getSyncTaskTimeOut();
		for (SyncListener listener : syncListeners) {
			try {
				listener.startSyncTask(task);
			} catch (Exception ex) {
				SyncContext.getLogger().error("sync listener failed", ex);
			}
		}
		boolean shutdown = false;
		// Works on a copy of the item list, so changes to the task's list during the run have no
		// effect.
		List<SyncItem> items = task.getSyncItems() == null ? new ArrayList<SyncItem>() : new ArrayList<SyncItem>(task.getSyncItems());
		for (SyncItem item : items) {
			if (isShutdown(ne)) {
				shutdown = true;
				break;
			}
			// Checked only between items; an item already running is not interrupted.
			if (task.isTimeOut(timeout)) {
				SyncContext.getLogger().warn("sync task " + task.getTaskId() + " timed out before " + item.getScope());
				break;
			}
			for (SyncListener listener : syncListeners) {
				try {
					listener.startSyncItem(item);
				} catch (Exception ex) {
					SyncContext.getLogger().error("sync listener failed", ex);
				}
			}
			SyncResult result = runItem(task, item);
			for (SyncListener listener : syncListeners) {
				try {
					listener.endSyncItem(result);
				} catch (Exception ex) {
					SyncContext.getLogger().error("sync listener failed", ex);
				}
			}
			// A failed item that is not requested does not stop the task.
			if (result.getResult() == Result.failure && item.isRequested()) {
				break;
			}
		}
		// Checked again after the loop, so a shutdown during the last item is still reported;
		// endSyncTask follows in every case.
		if (shutdown || isShutdown(ne)) {
			fireShutdownSyncTask(task);
		}
		for (SyncListener listener : syncListeners) {
			try {
				listener.endSyncTask(task);
			} catch (Exception ex) {
				SyncContext.getLogger().error("sync listener failed", ex);
			}
		}
	}

	private SyncResult runItem(SyncTask task, SyncItem item) {
		try {
			// The bean is looked up by name for each item and given the task before syncing.
			Sync sync = (Sync) BizContext.getBean(item.getSyncBean());
			sync.setSyncTask(task);
			List<EqNaming> namings = item.getNamings();
			EqNaming[] dependencies = namings == null ? new EqNaming[0] : namings.toArray(new EqNaming[0]);
			sync.sync(item.getTarget(), syncListeners, dependencies);
			return new SyncResult(item, Result.success);
		} catch (DradetiaException ex) {
			SyncContext.getLogger().warn("sync " + item + " failed: " + ex.getMessage());
			SyncResult result = new SyncResult(item, Result.failure);
			result.setFailException(ex);
			return result;
		} catch (Throwable t) {
			SyncContext.getLogger().warn("sync " + item + " failed", t);
			SyncResult result = new SyncResult(item, Result.failure);
			result.setFailCause(t.toString());
			return result;
		}
	}

	private void fireShutdownSyncTask(SyncTask task) {
		for (SyncListener listener : syncListeners) {
			try {
				listener.shutdownSyncTask(task);
			} catch (Exception ex) {
				SyncContext.getLogger().error("sync listener failed", ex);
			}
		}
	}
}
