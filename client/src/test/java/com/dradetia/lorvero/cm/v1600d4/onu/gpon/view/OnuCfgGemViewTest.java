/*
 * Runs a GPON gemport tab in a separate JVM and checks what that JVM prints. The test method
 * starts main through ClientProcesses under the label "delete" and looks for two prefixed output
 * lines and a zero exit value. main sets up one proxy for the GPON, profile and equipment facades
 * and shows the tab. It waits for the single gemport row, then presses Delete twice. After each
 * press it polls all windows for about two seconds, answering question dialogs and closing and
 * recording the others. Finally it prints the dialog kinds and the number of delete calls, and
 * then exits.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.field;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.await;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IGponOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The gemport tab of a GPON ONU with one gemport: the user deletes it, the device refuses the
 * first delete, and the user deletes it again. The facades are stand-ins; no server runs. The tab
 * asks in a dialog and the test JVM is headless, so the tab runs in a JVM of its own (the main
 * method below); without a display the test is skipped.
 */
public class OnuCfgGemViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aDeleteTheDeviceRefusedIsShownAndSentAgain() throws Exception {
		// Output lines of the child come back prefixed with the label, as "[delete] ...", which
		// the assertions below match.
		Process process = processes.runToEnd("delete", OnuCfgGemViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[delete] dialogs: [error]"));
		// Two calls means that the delete the device refused was sent again on the second press.
		assertTrue(processes.lines().toString(), processes.lines().contains("[delete] device calls: 2"));
		assertEquals(0, process.exitValue());
	}

	/**
	 * Runs even when an assertion fails, so no child JVM outlives the test.
	 */
	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The tab JVM: shows the tab for the ONU, selects its gemport and presses Delete twice, says
	 * yes to each question, closes each message dialog as it shows and prints their kinds and the
	 * delete calls the device got.
	 */
	public static void main(String[] args) throws Exception {
		final EqNaming olt = EqNamingFactory.createNeNaming(1L);
		final Onu onu = new Onu();
		// The ONU's uplink port lies on the OLT naming made above; getNetworkElement returns this
		// ONU for any naming.
		onu.setUpLinkPort(EqNamingFactory.createPortNaming(olt, 0, 3));
		onu.setAuthNo(4);
		// Synchronized so that additions made by the proxy handler and the final size read in main
		// go through the list's lock.
		final List<GOnuCfgGemInfo> calls = Collections.synchronizedList(new ArrayList<GOnuCfgGemInfo>());
		// One proxy implements all three facades; the module's three getters below cast it to each
		// interface.
		final Object facade = Proxy.newProxyInstance(OnuCfgGemViewTest.class.getClassLoader(),
				new Class<?>[] { IGponOnuGlobalFacade.class, IOnuProfileFacade.class, EqmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("getNetworkElement")) {
							return onu;
						}
						if (method.getName().equals("getGponOnuCfgGem")) {
							GOnuCfgGemInfo gem = new GOnuCfgGemInfo();
							gem.setId(1L);
							// A new list is built on every fetch, so the gemport is still listed
							// after a delete and the second press finds it again.
							return new ArrayList<GOnuCfgGemInfo>(Collections.singletonList(gem));
						}
						if (method.getName().equals("setGponOnuCfgGem")) {
							// Records the first element of the list given as the second argument,
							// which is the gemport being deleted.
							calls.add((GOnuCfgGemInfo) ((List<?>) params[1]).get(0));
							// Only the first delete call throws; the second one returns null.
							if (calls.size() == 1) {
								throw new IllegalStateException("the device refused the delete");
							}
						}
						return null;
					}
				});
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public IGponOnuGlobalFacade getGponOnuGlobalFacade() {
				return (IGponOnuGlobalFacade) facade;
			}

			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return (IOnuProfileFacade) facade;
			}

			@Override
			public EqmFacade getEqmFacade() {
				return (EqmFacade) facade;
			}
		});
		final OnuCfgGemView[] tab = new OnuCfgGemView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tab[0] = new OnuCfgGemView();
				tab[0].constructUi();
				tab[0].addListener(null);
				RefreshOnEventThreadTest.show(tab[0]);
				// This naming differs from the one used for the uplink port, but the handler
				// returns the same ONU whatever naming it gets.
				tab[0].update(null, EqNamingFactory.createNeNaming(2L));
			}
		});
		// The table is private to the view and is read by reflection.
		final DradetiaTTable<?> table = (DradetiaTTable<?>) field(tab[0], "table");
		// Blocks until the fetch has filled the table with its one row; returning null means the
		// condition has not yet been met.
		await(new Callable<Boolean>() {
			public Boolean call() {
				return table.getRowCount() == 1 ? Boolean.TRUE : null;
			}
		});
		final List<String> dialogs = new ArrayList<String>();
		// Two rounds: the first delete is refused and the second is accepted.
		for (int times = 0; times < 2; times++) {
			// invokeLater is used because the press opens a modal question dialog that blocks the
			// event thread until it is answered, and this thread is the one that answers it.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						table.selectAll();
						((JButton) field(tab[0], "btnDelete")).doClick();
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			});
			// 20 ticks of 100 ms give each round about two seconds for its dialogs to appear and
			// be handled.
			for (int tick = 0; tick < 20; tick++) {
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						for (Window window : Window.getWindows()) {
							for (JOptionPane pane : window.isShowing() ? find(window, JOptionPane.class)
									: Collections.<JOptionPane> emptyList()) {
								// Question dialogs are answered with their first button, which
								// this test relies on being yes.
								if (pane.getMessageType() == JOptionPane.QUESTION_MESSAGE) {
									find(pane, JButton.class).get(0).doClick();
								} else {
									// Every other option pane counts as "error" or "other" and its
									// window is disposed, so it is listed only once.
									dialogs.add(pane.getMessageType() == JOptionPane.ERROR_MESSAGE ? "error" : "other");
									window.dispose();
								}
							}
						}
					}
				});
			}
		}
		System.out.println("dialogs: " + dialogs);
		System.out.println("device calls: " + calls.size());
		// The exit ends the JVM despite Swing's threads, and the test requires its value to be 0.
		System.exit(0);
	}
}
