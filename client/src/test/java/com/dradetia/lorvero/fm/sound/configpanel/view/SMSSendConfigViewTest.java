package com.dradetia.lorvero.fm.sound.configpanel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The SMS users dialog's Refresh reloads the table and resets the form on the event thread, so
 * nothing is painted from the loading thread. The facades are stand-ins; no server runs. The view
 * runs in a JVM of its own with a display (the main method below); without one the test is skipped.
 */
public class SMSSendConfigViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void refreshFillsTheTableOnTheEventThread() throws Exception {
		Process process = processes.runToEnd("sms", SMSSendConfigViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[sms] painted off the event thread: []"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The view JVM: shows the dialog's view, presses Refresh, and once the waiting dialog is
	 * closed prints the components painted or laid out from another thread than the event thread.
	 */
	public static void main(String[] args) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public CmFacade getCmFacade() {
				return facade(CmFacade.class);
			}

			public FmFacade getFmFacade() {
				return facade(FmFacade.class);
			}
		}));
		final Set<String> offThread = Collections.synchronizedSet(new TreeSet<String>());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				RepaintManager.setCurrentManager(new RepaintManager() {
					public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
						if (!SwingUtilities.isEventDispatchThread()) {
							offThread.add(c.getClass().getSimpleName());
						}
						super.addDirtyRegion(c, x, y, w, h);
					}

					public void addInvalidComponent(JComponent c) {
						if (!SwingUtilities.isEventDispatchThread()) {
							offThread.add(c.getClass().getSimpleName());
						}
						super.addInvalidComponent(c);
					}
				});
				try {
					SMSSendConfigView view = new SMSSendConfigView();
					view.constructUi();
					view.addListener(null);
					JFrame frame = new JFrame();
					frame.add(view);
					frame.pack();
					frame.setVisible(true);
					((JButton) field(view, "refreshBtn")).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final boolean[] closed = new boolean[1];
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
		do {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window window : Window.getWindows()) {
						if (window instanceof WaitingDialog) {
							try {
								closed[0] = (Boolean) field(window, "closed");
							} catch (Exception e) {
								throw new IllegalStateException(e);
							}
						}
					}
				}
			});
		} while (!closed[0] && System.currentTimeMillis() < end);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		System.out.println("painted off the event thread: " + offThread);
		System.exit(0);
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** One SMS user and no alarm templates. */
	@SuppressWarnings("unchecked")
	private static <T> T facade(Class<T> type) {
		return (T) Proxy.newProxyInstance(SMSSendConfigViewTest.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getSMSUserInfos")) {
							SMSSendingInfos info = new SMSSendingInfos();
							info.setId(1L);
							info.setPhone("13800000000");
							info.setSendStatus(Enable.Enable);
							info.setDeviceType("OLT");
							info.setAlarmSeverity(AlarmSeverity.CRITICAL);
							info.setProbableCause("ALL");
							info.setMacAddress("");
							return Collections.singletonList(info);
						}
						if (method.getName().equals("getAllAlarmTemplates")) {
							return Collections.<AlarmEventTemplate> emptyList();
						}
						return null;
					}
				});
	}
}
