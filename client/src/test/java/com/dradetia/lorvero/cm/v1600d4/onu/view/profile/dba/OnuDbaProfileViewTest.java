package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The DBA profile tab of an OLT, loaded with profiles 1 and 2: Refresh and Delete as the user
 * presses them. The facade is a stand-in; no server runs. The tab shows a waiting dialog and the
 * test JVM is headless, so each case runs in a JVM of its own (the main method below); without a
 * display the test is skipped.
 */
public class OnuDbaProfileViewTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void deleteSendsTheProfilesToTheirOlt() throws Exception {
		assertLine(run("deleteNe"), "sent to: [ne=1/]");
	}

	@Test
	public void aDeleteTheDeviceRefusedIsSentAgain() throws Exception {
		String tab = run("deleteAgain");
		assertLine(tab, "device calls: [1 2 Delete, 1 2 Delete]");
		assertLine(tab, "rows left: 0");
	}

	@Test
	public void refreshFillsTheTableOnTheEventThread() throws Exception {
		assertLine(run("refresh"), "painted off the event thread: []");
	}

	@Test
	public void deleteRemovesTheRowsOnTheEventThread() throws Exception {
		assertLine(run("delete"), "painted off the event thread: []");
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	private String run(String tab) throws Exception {
		Process process = processes.runToEnd(tab, OnuDbaProfileViewTest.class, tab);
		assertEquals(processes.lines().toString(), 0, process.exitValue());
		return tab;
	}

	private void assertLine(String tab, String line) {
		assertTrue(processes.lines().toString(), processes.lines().contains("[" + tab + "] " + line));
	}

	/**
	 * The tab JVM: shows the tab with the two profiles, presses Refresh ("refresh") or selects
	 * both rows and presses Delete (for "deleteAgain" the device refuses the first delete, the
	 * error is closed and Delete is pressed once more), then prints the messages shown, the delete
	 * calls the device got, the NEs they named, the rows left and the components painted or laid
	 * out from another thread than the event thread.
	 */
	public static void main(final String[] args) throws Exception {
		final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
		final Set<String> sentTo = Collections.synchronizedSet(new TreeSet<String>());
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				OnuDbaProfileViewTest.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("getDbaProfile")) {
							return profiles();
						}
						if (method.getName().equals("setDbaProfile")) {
							sentTo.add(String.valueOf(params[0]));
							StringBuilder call = new StringBuilder();
							for (Object row : (List<?>) params[1]) {
								DbaProfile profile = (DbaProfile) row;
								sentTo.add(String.valueOf(profile.getNe()));
								call.append(profile.getDbaProfileNo()).append(" ");
							}
							call.append(((DbaProfile) ((List<?>) params[1]).get(0)).getUpStreamAction());
							calls.add(call.toString());
							if (args[0].equals("deleteAgain") && calls.size() == 1) {
								throw new IllegalStateException("the device refused the delete");
							}
						}
						return null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final Set<String> offThread = Collections.synchronizedSet(new TreeSet<String>());
		final OnuDbaProfileView[] tab = new OnuDbaProfileView[1];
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
				tab[0] = new OnuDbaProfileView();
				tab[0].constructUi();
				tab[0].addListener(null);
				JFrame frame = new JFrame();
				frame.add(tab[0]);
				frame.pack();
				frame.setVisible(true);
				// as the tab's model passes the profiles it loaded
				tab[0].update(null, profiles());
			}
		});
		// the tab is painted once before the button is pressed, as it is when the user sees it
		Thread.sleep(1000);
		List<String> dialogs = new ArrayList<String>();
		press(tab[0], args[0].equals("refresh") ? "btnRefresh" : "btnDelete", dialogs);
		if (args[0].equals("deleteAgain")) {
			press(tab[0], "btnDelete", dialogs);
		}
		final int[] rows = new int[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					rows[0] = ((DradetiaTTable<?>) field(tab[0], "dbaProfileTable")).getRowCount();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		System.out.println("dialogs: " + dialogs);
		System.out.println("device calls: " + calls);
		System.out.println("sent to: " + sentTo);
		System.out.println("rows left: " + rows[0]);
		System.out.println("painted off the event thread: " + offThread);
		System.exit(0);
	}

	/**
	 * Selects all rows and presses the button, then closes each message dialog as it shows (noting
	 * its kind) until the waiting dialogs are closed.
	 */
	private static void press(final OnuDbaProfileView tab, final String button, final List<String> dialogs)
			throws Exception {
		// later, as the user's click comes: a dialog it shows must not hold up this thread
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					((DradetiaTTable<?>) field(tab, "dbaProfileTable")).selectAll();
					((JButton) field(tab, button)).doClick();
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
					closed[0] = true;
					for (Window window : Window.getWindows()) {
						if (window instanceof WaitingDialog) {
							try {
								closed[0] &= (Boolean) field(window, "closed");
							} catch (Exception e) {
								throw new IllegalStateException(e);
							}
						} else if (window.isShowing()) {
							for (JOptionPane pane : ClientWindows.find(window, JOptionPane.class)) {
								// an error from the device comes as a panel, a refusal of the tab as its text
								dialogs.add(pane.getMessage() instanceof String ? (String) pane.getMessage() : "error");
								window.dispose();
							}
						}
					}
				}
			});
		} while (!closed[0] && System.currentTimeMillis() < end);
	}

	private static List<DbaProfile> profiles() {
		List<DbaProfile> profiles = new ArrayList<DbaProfile>();
		for (int no = 1; no <= 2; no++) {
			DbaProfile profile = new DbaProfile();
			profile.setId(Long.valueOf(no));
			profile.setNe(OLT);
			profile.setDbaProfileNo(no);
			profiles.add(profile);
		}
		return profiles;
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
