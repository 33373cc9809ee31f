/*
 * Scheduled job that checks every registered managed element and drops the disconnected ones from
 * the shared SbiContext map. Each run groups element ids by device type, then runs the type's
 * configured number of rounds; a round checks all its elements in parallel with PingNeTask, waits
 * on a latch until every check is done, removes the disconnected ones and sleeps the type's ping
 * frequency. An exception in a round stops the whole run as an SbiException.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.model.ManagedElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;

public class PingNeJob  extends FixedIntervalSchedulerJob {

	public static Logger logger = SbiContext.getLogger();

	public PingNeJob(int interval) {
		super(null, null, interval);
	}

	public void start() {
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void close() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(),this.getJobGroupName());
	}

	public void execute() {

		Map<EqNaming, ManagedElement> managedElements = SbiContext.managedElements;
		Map<DeviceType, List<EqNaming>> typeNeListMap = new ConcurrentHashMap<DeviceType, List<EqNaming>>();
		
		Iterator<EqNaming> it = managedElements.keySet().iterator();
		while(it.hasNext()){
			EqNaming neid = it.next();
			// Device type is the grouping key, so each list holds at least one id and every pool
			// below has one thread or more.
			DeviceType neType = managedElements.get(neid).getNeType();
			if(typeNeListMap.containsKey(neType)){
				typeNeListMap.get(neType).add(neid);
			}else{
				List<EqNaming> neIds = new ArrayList<EqNaming>();
				neIds.add(neid);
				typeNeListMap.put(neType, neIds);
			}
		}
		
		Iterator<DeviceType> it2 = typeNeListMap.keySet().iterator();
		
		while(it2.hasNext()){
			DeviceType neType = it2.next();
			List<EqNaming> ids = typeNeListMap.get(neType);
			int size = ids.size();
			SbiPingParameter parameter = SbiContext.getSbiPingParameterByType(neType);
			int retryNum =parameter.getRetryNum();
			long frequency = parameter.getPingFrequency();
			// A retry count of 0 runs no round for that type; 3 runs three, each removing what it
			// found disconnected.
			for (int i = 0; i < retryNum; i++) {
				ExecutorService exec = Executors.newFixedThreadPool(size);
				CountDownLatch end = new CountDownLatch(size);
				final List<ManagedElement> disconnectMes = Collections.synchronizedList(new ArrayList<ManagedElement>());
				for(EqNaming neid : ids) {
					ManagedElement element = managedElements.get(neid);
					// An element removed in an earlier round, or elsewhere, is skipped but still
					// counted down, so the latch can reach zero.
					if (element == null) {
						end.countDown();
						continue;
					}
					// Each checked element's maximum retry count is set to this type's retry
					// count.
					element.setMaxRetryTimes(retryNum);
					PingNeTask temp = new PingNeTask(end, element, disconnectMes);
					exec.execute(temp);
				}
				// shutdown lets the already queued checks finish, after which the pool's threads
				// end.
				exec.shutdown();
				try {
					end.await();
					logger.info("ping index=" + i + " neType=" + neType + " size=" + size);
					for (ManagedElement lostMe : disconnectMes) {
						SbiContext.managedElements.remove(lostMe.getMeid());
					}
					Thread.sleep(frequency);
				} catch (Exception e) {
					//当内部发生异常时，中断执行
					throw new SbiException(SbiException.SBI_INTERNAL_ERROR, e, new String[]{"inner error when ping ne"}); 
				}
			}
		}

	}
	
	/**
	 * 子线程，ping来源网元
	 */
	class PingNeTask implements Runnable {
		private CountDownLatch end = null;
		private ManagedElement element = null;
		private List<ManagedElement> disconnectMes = null;
		
		public PingNeTask(CountDownLatch end, ManagedElement element, List<ManagedElement> disconnectMes) {
			this.end = end;
			this.element = element;
			this.disconnectMes = disconnectMes;
		}

		@Override
		public void run() {
			try{
				if (!element.isConnected()) {
					disconnectMes.add(element);
				}
			}catch(Exception e){
				return;
			}finally {
				// Counting down in finally, even after an exception, keeps end.await from
				// blocking; a check that throws leaves its element in the map.
				end.countDown();
			}
		}

	}
}
