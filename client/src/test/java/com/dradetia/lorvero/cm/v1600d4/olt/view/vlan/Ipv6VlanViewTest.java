package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.field;
import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The IPv6 address tab of an OLT's VLANs: the user enters an address and presses Apply, and the
 * device refuses it. The facade is a stand-in; no server runs. The tab shows a waiting dialog and
 * the test JVM is headless, so the tab runs in a JVM of its own (the main method below); without a
 * display the test is skipped.
 */
public class Ipv6VlanViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aRefusedAddressIsNotReportedAsSaved() throws Exception {
		Process process = processes.runToEnd("apply", Ipv6VlanViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[apply] dialogs: [error]"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The tab JVM: shows the tab for the OLT, enters an address and presses Apply, closes each
	 * message dialog as it shows, and once the waiting dialog is closed prints the kinds of the
	 * dialogs shown.
	 */
	public static void main(String[] args) throws Exception {
		final IOltVlanFacade facade = (IOltVlanFacade) Proxy.newProxyInstance(Ipv6VlanViewTest.class.getClassLoader(),
				new Class<?>[] { IOltVlanFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("setIpv6VlanInfo")) {
							throw new IllegalStateException("the device refused the address");
						}
						return null;
					}
				});
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public IOltVlanFacade getOltVlanFacade() {
				return facade;
			}
		});
		final Ipv6VlanView[] tab = new Ipv6VlanView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					tab[0] = new Ipv6VlanView();
					tab[0].constructUi();
					tab[0].addListener(null);
					RefreshOnEventThreadTest.show(tab[0]);
					tab[0].update(null, new EqNaming("ne=1/"));
					((JTextField) field(tab[0], "ipv6AddrField")).setText("2001:db8::1");
					((JTextField) field(tab[0], "prefixlenField")).setText("64");
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		System.out.println("dialogs: " + press(tab[0], "saveButton"));
		System.exit(0);
	}
}
