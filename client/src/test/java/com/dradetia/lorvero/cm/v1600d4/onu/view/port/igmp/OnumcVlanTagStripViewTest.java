package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The multicast VLAN tag strip tab of an ONU port: the user presses Refresh and the device read
 * fails. The facade is a stand-in; no server runs. The tab shows a waiting dialog and the test JVM
 * is headless, so the tab runs in a JVM of its own (the main method below); without a display the
 * test is skipped.
 */
public class OnumcVlanTagStripViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aFailedReadIsShown() throws Exception {
		Process process = processes.runToEnd("refresh", OnumcVlanTagStripViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[refresh] dialogs: [error]"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The tab JVM: shows the tab and presses Refresh, closes each message dialog as it shows, and
	 * once the waiting dialog is closed prints the kinds of the dialogs shown.
	 */
	public static void main(String[] args) throws Exception {
		final IOnuPortFacade facade = (IOnuPortFacade) Proxy.newProxyInstance(
				OnumcVlanTagStripViewTest.class.getClassLoader(), new Class<?>[] { IOnuPortFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("getOnuPortIgmpTrasInfos")) {
							throw new IllegalStateException("the device did not answer");
						}
						return null;
					}
				});
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public IOnuPortFacade getOnuPortFacade() {
				return facade;
			}
		});
		final OnumcVlanTagStripView[] tab = new OnumcVlanTagStripView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tab[0] = new OnumcVlanTagStripView();
				tab[0].constructUi();
				tab[0].addListener(null);
				RefreshOnEventThreadTest.show(tab[0]);
			}
		});
		System.out.println("dialogs: " + press(tab[0], "refreshButton"));
		System.exit(0);
	}
}
