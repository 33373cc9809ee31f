package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba;

import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.dbaProfiles;
import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.field;
import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The DBA profile tab of an OLT, loaded with profiles 1 and 2: Delete as the user presses it (that
 * Refresh and Delete change the table on the event thread, RefreshOnEventThreadTest shows). The
 * facade is a stand-in; no server runs. The tab shows a waiting dialog and the test JVM is
 * headless, so each case runs in a JVM of its own (the main method below); without a display the
 * test is skipped.
 */
public class OnuDbaProfileViewTest {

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
	 * The tab JVM: shows the tab with the two profiles, selects both rows and presses Delete (for
	 * "deleteAgain" the device refuses the first delete, the error is closed and Delete is pressed
	 * once more), then prints the kinds of the messages shown, the delete calls the device got,
	 * the NEs they named and the rows left.
	 */
	public static void main(final String[] args) throws Exception {
		final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
		final Set<String> sentTo = Collections.synchronizedSet(new TreeSet<String>());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				OnuDbaProfileViewTest.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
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
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		});
		final OnuDbaProfileView[] tab = new OnuDbaProfileView[1];
		final int[] rows = new int[1];
		// counts the table's rows and selects them all, as the user does before Delete
		Runnable selectAll = new Runnable() {
			public void run() {
				try {
					DradetiaTTable<?> table = (DradetiaTTable<?>) field(tab[0], "dbaProfileTable");
					rows[0] = table.getRowCount();
					table.selectAll();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		};
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tab[0] = new OnuDbaProfileView();
				tab[0].constructUi();
				tab[0].addListener(null);
				RefreshOnEventThreadTest.show(tab[0]);
				// as the tab's model passes the profiles it loaded
				tab[0].update(null, dbaProfiles());
			}
		});
		List<String> dialogs = new ArrayList<String>();
		for (int times = args[0].equals("deleteAgain") ? 2 : 1; times > 0; times--) {
			SwingUtilities.invokeAndWait(selectAll);
			dialogs.addAll(press(tab[0], "btnDelete"));
		}
		SwingUtilities.invokeAndWait(selectAll);
		System.out.println("dialogs: " + dialogs);
		System.out.println("device calls: " + calls);
		System.out.println("sent to: " + sentTo);
		System.out.println("rows left: " + rows[0]);
		System.exit(0);
	}
}
