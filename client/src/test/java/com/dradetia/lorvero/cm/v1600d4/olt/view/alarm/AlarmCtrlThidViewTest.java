/*
 * Forces two loads to answer out of order: a proxy facade holds back the answer for FIRST until
 * the test releases it, and answers SECOND at once, so the older element's rows arrive last. Three
 * latches order the steps across the loader threads and the test thread. The loader threads are
 * recorded so the test can wait for them, and an empty event-thread task then flushes queued table
 * updates before the rows are read. Exactly one row, with id 2, must remain.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltAlarmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The threshold alarm tab: choosing another element while the first one is still loading shows the
 * rows of the element chosen last.
 */
public class AlarmCtrlThidViewTest {

	private static final EqNaming FIRST = new EqNaming("olt-1");
	private static final EqNaming SECOND = new EqNaming("olt-2");
	/**
	 * firstAsked opens when the FIRST load reaches the facade, firstMayAnswer releases that load,
	 * and secondAsked opens when a load for any other element arrives.
	 */
	private static final CountDownLatch firstAsked = new CountDownLatch(1);
	private static final CountDownLatch firstMayAnswer = new CountDownLatch(1);
	private static final CountDownLatch secondAsked = new CountDownLatch(1);
	/**
	 * Loader threads add themselves while the test thread iterates, so a copy-on-write list avoids
	 * concurrent modification.
	 */
	private static final List<Thread> loaders = new CopyOnWriteArrayList<Thread>();

	@BeforeClass
	public static void setUp() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOltAlarmFacade facade = (IOltAlarmFacade) Proxy.newProxyInstance(
				IOltAlarmFacade.class.getClassLoader(), new Class<?>[] { IOltAlarmFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
						// Every other facade method returns null.
						if (!"getAlarmCtrlThidInfo".equals(method.getName())) {
							return null;
						}
						loaders.add(Thread.currentThread());
						// Compared by identity, so only the exact FIRST object blocks; any other
						// element answers at once.
						if (args[0] == FIRST) {
							firstAsked.countDown();
							// Waits at most 10 seconds; after a timeout it still answers with row
							// 1 and leaves the outcome to the test's assertions.
							firstMayAnswer.await(10, TimeUnit.SECONDS);
							return Collections.singletonList(row(1L));
						}
						secondAsked.countDown();
						return Collections.singletonList(row(2L));
					}
				});
		final CmClientModule module = new CmClientModule() {
			@Override
			public IOltAlarmFacade getOltAlarmFacade() {
				return facade;
			}
		};
		ClientContext.setModuleManager(new OneModuleManager(module));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void theElementChosenLastIsShown() throws Exception {
		final AlarmCtrlThidView view = new AlarmCtrlThidView();
		view.initGui();

		view.update(null, FIRST);
		// The first element's rows are still on their way when the second element is chosen.
		assertTrue(firstAsked.await(5, TimeUnit.SECONDS));
		view.update(null, SECOND);
		// This wait is not asserted: after 5 seconds the test goes on even if the second load
		// never reached the facade.
		secondAsked.await(5, TimeUnit.SECONDS);
		// Releasing the first load only now makes its answer the last to arrive.
		firstMayAnswer.countDown();
		for (Thread loader : loaders) {
			// Each join is bounded to 5 seconds, so a stuck loader cannot hang the run.
			loader.join(5000);
		}
		// The empty task is queued behind any update the loaders posted, so when invokeAndWait
		// returns those updates have all run on the event thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});

		Field field = AlarmCtrlThidView.class.getDeclaredField("alarmControlTable");
		field.setAccessible(true);
		List<AlarmControlThIdInfo> rows = ((DradetiaTTable<AlarmControlThIdInfo>) field.get(view)).getAllDatas();
		assertTrue("one row expected, got " + rows.size(), rows.size() == 1);
		// Row 2 comes from SECOND; row 1 here would mean the late answer for FIRST replaced it.
		assertEquals(Long.valueOf(2L), rows.get(0).getId());
	}

	private static AlarmControlThIdInfo row(long id) {
		AlarmControlThIdInfo info = new AlarmControlThIdInfo();
		info.setId(id);
		return info;
	}
}
