/*
 * Checks that when every call to the ONU VoIP facade throws, the POTS view's refresh leads to a
 * HeadlessException from the error dialog and to no other exception on the event thread. A
 * temporary default uncaught-exception handler counts the HeadlessException down on a latch and
 * collects other event-thread throwables. The test starts the refresh on the event thread and
 * waits for the latch. It then drains the event queue and restores the old handler before checking
 * the list.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;

import java.awt.HeadlessException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The POTS tab of an ONU: a fetch that fails shows its error and nothing else. The error dialog
 * ends in a HeadlessException in these tests.
 */
public class OnuPOTSViewTest {

	@Test
	public void aFailedFetchIsNotShown() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuVoipFacade facade = (IOnuVoipFacade) Proxy.newProxyInstance(
				IOnuVoipFacade.class.getClassLoader(), new Class<?>[] { IOnuVoipFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Every facade call fails, so any fetch the view makes fails.
						throw new IllegalStateException("the ONU is unreachable");
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuVoipFacade getOnuVoipFacade() {
				return facade;
			}
		}));
		final CountDownLatch errorShown = new CountDownLatch(1);
		final List<Throwable> onEventThread = new CopyOnWriteArrayList<Throwable>();
		// Kept so that the finally block can put the previous handler back, whatever the outcome.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				// A HeadlessException is taken as the error dialog having been shown.
				if (e instanceof HeadlessException) {
					errorShown.countDown();
				} else if (SwingUtilities.isEventDispatchThread()) {
					onEventThread.add(e);
				}
			}
		});
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						OnuPOTSView view = new OnuPOTSView();
						view.initGui();
						// The refresh is started inside the same invokeAndWait as initGui, after
						// the view exists.
						view.refreshThread(true, true);
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			});
			// Waits up to 10 seconds for the error dialog; if it never comes, await returns false
			// and the test fails.
			assertTrue(errorShown.await(10, TimeUnit.SECONDS));
			// The empty task runs only after the events already queued, so anything queued after
			// the error has run before the list is checked.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		// The message lists whatever reached the event thread after the error, so a failure shows
		// it.
		assertTrue("after the error: " + onEventThread, onEventThread.isEmpty());
	}
}
