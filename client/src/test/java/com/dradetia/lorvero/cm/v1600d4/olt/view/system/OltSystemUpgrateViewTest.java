/*
 * Checks the upgrade view's getAlarm against a fault-management facade whose alarm list is empty
 * until a set query count is reached. Each facade call increments a shared counter and returns one
 * CurrentAlarm once the count reaches raisedFrom. The first call gets an alarm on a retry. The
 * second moves raisedFrom out of reach and passes a start time near the window's end.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The OLT upgrade dialog's wait for the upgrade-success alarm.
 */
public class OltSystemUpgrateViewTest {

	@Test
	public void anAlarmFoundOnARetryIsReported() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// Counts every facade call over both getAlarm calls; it is never reset.
		final AtomicInteger queries = new AtomicInteger();
		// With 2, the first query returns an empty list and every later query returns one alarm.
		final AtomicInteger raisedFrom = new AtomicInteger(2);
		final FmFacade facade = (FmFacade) Proxy.newProxyInstance(FmFacade.class.getClassLoader(),
				new Class<?>[] { FmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						List<CurrentAlarm> alarms = new ArrayList<CurrentAlarm>();
						// The increment comes before the comparison: query 1 gives 1 >= 2, false,
						// and query 2 gives 2 >= 2, true.
						if (queries.incrementAndGet() >= raisedFrom.get()) {
							alarms.add(new CurrentAlarm());
						}
						return new BatchList<CurrentAlarm>(alarms, 0);
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new FmClientModule() {
			public FmFacade getFmFacade() {
				return facade;
			}
		}));
		OltSystemUpgrateView view = new OltSystemUpgrateView();
		// getAlarm works on the naming set here.
		view.setNaming(new EqNaming("ne=1/"));

		// The alarm is there from the second query on.
		assertTrue(view.getAlarm(System.currentTimeMillis()));
		// No alarm comes before the 30 second window ends.
		raisedFrom.set(Integer.MAX_VALUE);
		// The start time lies 29500 ms in the past, so only about half a second of the window
		// remains for the empty queries.
		assertFalse(view.getAlarm(System.currentTimeMillis() - 29500));
	}
}
