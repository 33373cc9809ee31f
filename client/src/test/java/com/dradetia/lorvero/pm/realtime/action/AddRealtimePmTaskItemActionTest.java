/*
 * The JUnit test starts this class's main in a JVM of its own through ClientProcesses.runToEnd and
 * checks its printed output and exit value. main fills the client context and registers one
 * dynamic proxy under both PmFacade and EqmFacade. That proxy answers getMaxTaskItems with 500 and
 * throws IllegalStateException on every other call. An anonymous PmRealtimeCollectView subclass
 * supplies one parameter on one naming. main runs the add action on the event thread, closes the
 * error pane that appears, waits for all waiting dialogs to go away and prints the task item count
 * before exiting with 0.
 */
package com.dradetia.lorvero.pm.realtime.action;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.all;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.realtime.RealtimeConstants;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Adding items to the realtime task: when the server refuses the new task, the items counted
 * against the collection limit are counted no more. The action shows dialogs, so it runs in a JVM
 * of its own (the main method below); without a display the test is skipped.
 */
public class AddRealtimePmTaskItemActionTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aFailedCreateLeavesNoItemsCounted() throws Exception {
		// runToEnd skips the test without a DISPLAY and fails if the JVM has not ended within two
		// minutes.
		Process process = processes.runToEnd("realtimeAdd", AddRealtimePmTaskItemActionTest.class);
		// The collected lines serve as the failure message; each line carries the "[realtimeAdd] "
		// prefix taken from the JVM's name.
		assertTrue(processes.lines().toString(), processes.lines().contains("[realtimeAdd] items counted: 0"));
		// A value of 0 comes only from the System.exit(0) at the end of main.
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The JVM: adds an item for an ONU with a server that refuses the task, closes the error
	 * shown, and prints the items counted once the waiting dialog is closed.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// Resets the framework-wide LogManager to the client log factory set on the previous line,
		// so this order must be kept.
		com.dradetia.lorvero.framework.log.LogManager.reset(ClientContext.getLogManager().getDradetiaLogFactory());
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				// The boxed 500 is the only value returned; every other facade call, including the
				// task creation, throws.
				if ("getMaxTaskItems".equals(method.getName())) {
					return 500;
				}
				// IllegalStateException is unchecked, so the proxy passes it unchanged to the
				// caller as the refusal.
				throw new IllegalStateException("the server is busy");
			}
		};
		// One proxy implements both interfaces, so the same object is stored under both keys
		// below.
		Object facade = Proxy.newProxyInstance(AddRealtimePmTaskItemActionTest.class.getClassLoader(),
				new Class<?>[] { PmFacade.class, EqmFacade.class }, handler);
		Field cached = FacadeProxyFactory.class.getDeclaredField("cachedFacade");
		cached.setAccessible(true);
		((Map<Class<?>, Object>) cached.get(null)).put(PmFacade.class, facade);
		((Map<Class<?>, Object>) cached.get(null)).put(EqmFacade.class, facade);
		// Fixed answers replace the view's selection: rxOctets on the naming
		// "ne=1/slot=1/port=2/ne=3/", one empty PmTask and device type V1600D4.
		final PmRealtimeCollectView view = new PmRealtimeCollectView() {
			public Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos() {
				PmParameter octets = new PmParameter();
				octets.setName("rxOctets");
				return Collections.singletonMap(octets, Arrays.asList(new EqNaming("ne=1/slot=1/port=2/ne=3/")));
			}

			public List<PmTask> collectData() {
				return Arrays.asList(new PmTask());
			}

			public DeviceType getRootElementDeviceType() {
				return DeviceType.V1600D4;
			}

			public void initData(List<PmTask> pmTasks) {
			}
		};
		// The view is shown in a frame and the action runs on the event thread with a null event;
		// invokeAndWait returns once actionPerformed has returned.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JFrame frame = new JFrame();
				frame.add(view);
				frame.pack();
				frame.setVisible(true);
				new AddRealtimePmTaskItemAction("pm_TaskItem_Add", view).actionPerformed(null);
			}
		});
		final JOptionPane error = await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				List<JOptionPane> panes = all(JOptionPane.class);
				// Takes the first option pane found as the error to close.
				return panes.isEmpty() ? null : panes.get(0);
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Disposing the pane's window is how the error is closed.
				SwingUtilities.getWindowAncestor(error).dispose();
			}
		});
		await(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof WaitingDialog && window.isDisplayable()) {
						// Returning null makes await keep polling while any WaitingDialog is still
						// displayable.
						return null;
					}
				}
				return true;
			}
		});
		System.out.println("items counted: " + RealtimeConstants.getCurrentTaskItemsCount());
		// The shown frame keeps the AWT event thread running, so the JVM ends only here, which
		// also gives the exit value 0 that the test checks.
		System.exit(0);
	}
}
