/*
 * Handles alarms one at a time on one Monitor thread and allows processing to be paused per
 * network element. process only enqueues. The Monitor takes each alarm and calls onCurrentAlarm,
 * which either parks it in that element's waiting queue while it is paused or passes it to the
 * configured handler. pause, resume, reset and onCurrentAlarm all synchronize on this object.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

public class AlarmProcessorImpl implements AlarmProcessor {

	private AbstractAlarmProcessorHandler alarmProcessorHandler;

	/**
	 * Unbounded queue that process fills and only Monitor drains.
	 */
	private BlockingQueue<CurrentAlarm> curretAlarmQueue = new LinkedBlockingQueue<CurrentAlarm>();

	/**
	 * A key being present means its element is paused; the value holds the parked alarms in
	 * arrival order.
	 */
	private final ConcurrentMap<EqNaming, BlockingQueue<CurrentAlarm>> waitingAlarmMap = new ConcurrentHashMap<EqNaming, BlockingQueue<CurrentAlarm>>();

	private Monitor monitor = new Monitor();

	public void setAlarmProcessorHandler(
			AbstractAlarmProcessorHandler alarmProcessorHandler) {
		this.alarmProcessorHandler = alarmProcessorHandler;
	}

	public void start() {
		monitor.start();
		alarmProcessorHandler.start();
	}

	public void close() {
		monitor.interrupt();
		alarmProcessorHandler.close();
	}

	/**
	 * 恢复
	 */
	public synchronized void resume(EqNaming ne) {
		// Parked alarms go back through process, so they run after anything already queued. The
		// map entry is removed afterwards, but onCurrentAlarm needs this object's lock, so Monitor
		// only sees the replayed alarms once the element is no longer paused.
		if (ne == null || !ne.isNe())
			throw new IllegalArgumentException();
		if (!waitingAlarmMap.containsKey(ne))
			return;
		BlockingQueue<CurrentAlarm> currentAlarms = waitingAlarmMap.get(ne);
		CurrentAlarm currentAlarm = null;
		while ((currentAlarm = currentAlarms.poll()) != null) {
			process(currentAlarm);
		}
		waitingAlarmMap.remove(ne);
	}

	/**
	 * 暂停
	 */
	public synchronized void pause(EqNaming ne) {
		if (ne == null || !ne.isNe())
			throw new IllegalArgumentException();
		// Pausing an element that is already paused throws instead of replacing its queue, which
		// would lose the alarms parked in it.
		if (isPaused(ne))
			throw new IllegalStateException("Alarm process has been paused for ne " + ne);
		waitingAlarmMap.put(ne, new LinkedBlockingQueue<CurrentAlarm>());
	}

	/**
	 * 判断是否已经暂停
	 */
	public boolean isPaused(EqNaming ne) {
		return waitingAlarmMap.containsKey(ne);
	}

	public synchronized void reset(EqNaming ne) {
		if (ne == null || !ne.isNe())
			throw new IllegalArgumentException();
		// The parked alarms are dropped without being processed before the handler's dump is
		// called.
		waitingAlarmMap.remove(ne);
		if (alarmProcessorHandler != null)
			this.alarmProcessorHandler.dump(ne);
	}

	@Override
	public synchronized int getPausedCurrentAlarmCount(EqNaming ne) {
		if (ne == null || !ne.isNe()) {
			throw new IllegalArgumentException();
		}
		if (!waitingAlarmMap.containsKey(ne)) {
			return 0;
		}
		return waitingAlarmMap.get(ne).size();
	}

	private synchronized void onCurrentAlarm(CurrentAlarm currentAlarm) {
		// The pause check uses the network element of the alarm's source.
		EqNaming ne = currentAlarm.getSource().getNe();
		if (isPaused(ne)) {
			addCurrentAlarmToWaitingQueue(ne, currentAlarm);
			return;
		}
		try {
			if (alarmProcessorHandler != null) {
				alarmProcessorHandler.handlerRequest(currentAlarm);
			}
		} catch (Throwable e) {
			FmContext.getLogger().error("", e);
		}
	}

	public void process(CurrentAlarm currentAlarm) {
		curretAlarmQueue.add(currentAlarm);
	}

	private void addCurrentAlarmToWaitingQueue(EqNaming ne,
			CurrentAlarm currentAlarm) {
		BlockingQueue<CurrentAlarm> waitingQueue = waitingAlarmMap.get(ne);
		waitingQueue.add(currentAlarm);
	}

	private class Monitor extends Thread {

		public void run() {
			while (!isInterrupted()) {
				CurrentAlarm currentAlarm = null;
				try {
					// Blocks until an alarm arrives; an interrupt ends the loop.
					currentAlarm = curretAlarmQueue.take();
					onCurrentAlarm(currentAlarm);
				} catch (InterruptedException e) {
					this.interrupt();
					break;
				}
			}
		}
	}

}
