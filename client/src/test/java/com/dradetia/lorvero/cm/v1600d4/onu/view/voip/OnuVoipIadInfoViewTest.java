package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;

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
 * The VoIP IAD tab of an ONU: Refresh reads the IAD details again and shows them on the event
 * thread, so nothing is painted from the loading thread. The facade is a stand-in; no server
 * runs. The tab shows a waiting dialog and the test JVM is headless, so the tab runs in a JVM of
 * its own (the main method below); without a display the test is skipped.
 */
public class OnuVoipIadInfoViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void refreshFillsTheFieldsOnTheEventThread() throws Exception {
		Process process = processes.runToEnd("iad", OnuVoipIadInfoViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[iad] painted off the event thread: []"));
		assertTrue(processes.lines().toString(), processes.lines().contains("[iad] software version: V2.0"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The tab JVM: shows the tab for an ONU, presses Refresh once it is painted, and once the waiting dialog is
	 * closed prints the software version shown and the components painted or laid out from
	 * another thread than the event thread.
	 */
	public static void main(String[] args) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuVoipFacade facade = (IOnuVoipFacade) Proxy.newProxyInstance(
				OnuVoipIadInfoViewTest.class.getClassLoader(), new Class<?>[] { IOnuVoipFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("getOnuVoipIadInfo")) {
							OnuVoipIadInfo info = new OnuVoipIadInfo();
							info.setMacAddr("02:16:00:00:01:01");
							// the first load asks with false, Refresh with true
							info.setSoftVersion((Boolean) params[1] ? "V2.0" : "V1.0");
							info.setProtocolSupport((Boolean) params[1] ? OnuVoipIadSupport.SIP : OnuVoipIadSupport.H248);
							info.setSoftTime("2020-01-01");
							info.setUserCount(2);
							return info;
						}
						return null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuVoipFacade getOnuVoipFacade() {
				return facade;
			}
		}));
		final Set<String> offThread = Collections.synchronizedSet(new TreeSet<String>());
		final OnuVoipIadInfoView[] tab = new OnuVoipIadInfoView[1];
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
					tab[0] = new OnuVoipIadInfoView();
					tab[0].constructUi();
					tab[0].addListener(null);
					JFrame frame = new JFrame();
					frame.add(tab[0]);
					frame.pack();
					frame.setVisible(true);
					Onu onu = new Onu();
					onu.setDeviceName(new EqNaming("ne=1/slot=1/port=2/ne=3/"));
					onu.setUpLinkPort(new EqNaming("ne=1/slot=1/port=2/"));
					onu.setAuthNo(3);
					// as the tab's model passes the ONU chosen in the tree
					tab[0].update(null, onu);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		// the tab is painted once before Refresh, as it is when the user sees it
		Thread.sleep(1000);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					((JButton) field(tab[0], "btnRefreshIgmp")).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final boolean[] closed = new boolean[1];
		final String[] version = new String[1];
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
				try {
					version[0] = ((javax.swing.text.JTextComponent) field(tab[0], "softVersionField")).getText();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		System.out.println("software version: " + version[0]);
		System.out.println("painted off the event thread: " + offThread);
		System.exit(0);
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
