/*
 * Checks that an AbstractPmTaskScheduler that was started and then closed shuts down its delete
 * executor and no longer passes on network-element delete events. The event dispatch center needs
 * a log factory and a message service from BizContext, so a small Spring context is installed
 * first. Its message service is a JDK proxy whose methods all return null. An anonymous subclass
 * with empty task operations records each element given to callBackDeleteNetworkElement.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The base of the PM task schedulers: what start() takes up, close() gives back.
 */
public class PmTaskSchedulerTest {

	@Test
	public void closeEndsTheDeleteThreadAndStopsHearingDeletes() throws Exception {
		// the beans the event center looks up when it is first used
		GenericApplicationContext ctx = new GenericApplicationContext();
		ctx.getBeanFactory().registerSingleton("dradetiaLogFactory", new DradetiaLogFactory());
		ctx.getBeanFactory().registerSingleton("messageService", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MessageService.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return null;
					}
				}));
		// refresh() must come before the context is handed to BizContext, because a
		// GenericApplicationContext serves no beans until it is refreshed.
		ctx.refresh();
		BizContext.setCtx(ctx);

		// A thread-safe list, because the callback may run on a thread other than the test's.
		final List<NetworkElement> deleted = new CopyOnWriteArrayList<NetworkElement>();
		AbstractPmTaskScheduler scheduler = new AbstractPmTaskScheduler() {
			// The only overridden method with behaviour; the task operations below are empty
			// because start() and close() are what is tested.
			protected void callBackDeleteNetworkElement(NetworkElement ne) {
				deleted.add(ne);
			}
			public PmTask createPmTask(PmTask pmtask) {
				return pmtask;
			}
			public PmTask getPmTask(Long taskId) {
				return null;
			}
			public void deletePmTask(Long taskId) {
			}
			public void pausePmTask(Long taskId) {
			}
			public void resumePmTask(Long taskId) {
			}
			public void resetInterval(Long taskId, int interval) {
			}
			public void clearPmData(Long id, List<TaskItem> taskItems, Double value) {
			}
		};
		scheduler.start();
		scheduler.close();
		// Fired after close(). If the scheduler were still listening, this element would end up in
		// deleted.
		BoEventDispatchCenter.getInstance().firedBeforeDelete(new NetworkElement());
		// awaitTermination returns false if the executor has not finished within five seconds, and
		// that fails the assertion with the given message.
		assertTrue("the delete thread still runs", scheduler.executorService.awaitTermination(5, TimeUnit.SECONDS));
		assertTrue(deleted.isEmpty());
	}
}
