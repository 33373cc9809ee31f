package com.dradetia.lorvero.topo.action.mdu;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.await;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.topo.action.SaveConfigDeviceAction;
import com.dradetia.lorvero.topo.view.components.UnknownNode;

import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Saving a device's running configuration from its map menu (an MDU's or an OLT's): the user confirms and the device does
 * not answer. The facade is a stand-in; no server runs. The action asks in a dialog and the test
 * JVM is headless, so it runs in a JVM of its own (the main method below); without a display the
 * test is skipped.
 */
public class SaveMduDeviceActionTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aFailedSaveIsShown() throws Exception {
		Process process = processes.runToEnd("save", SaveMduDeviceActionTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[save] dialogs: [error]"));
		assertEquals(0, process.exitValue());
	}

	@Test
	public void aFailedSaveOfAnOltIsShown() throws Exception {
		Process process = processes.runToEnd("saveConfig", SaveMduDeviceActionTest.class, "olt");
		assertTrue(processes.lines().toString(), processes.lines().contains("[saveConfig] dialogs: [error]"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The action's JVM: runs the action for a node, says yes to its question, then for two seconds
	 * closes each message dialog as it shows and prints their kinds.
	 */
	public static void main(String[] args) throws Exception {
		final Object facade = Proxy.newProxyInstance(SaveMduDeviceActionTest.class.getClassLoader(),
				new Class<?>[] { CmFacade.class, IOltSystemFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().startsWith("save")) {
							throw new IllegalStateException("the device did not answer");
						}
						return null;
					}
				});
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public CmFacade getCmFacade() {
				return (CmFacade) facade;
			}

			@Override
			public IOltSystemFacade getOltSystemFacade() {
				return (IOltSystemFacade) facade;
			}
		});
		TopoNode node = new TopoNode();
		node.setNe(new EqNaming("ne=1/"));
		node.setDeviceType(DeviceType.V1600D4);
		Object[] selected = new Object[] { new UnknownNode(node) };
		final DefaultPopupMenuAction action = args.length == 0
				? new SaveMduDeviceAction(false, "SaveMduDeviceAction", selected, null, null)
				: new SaveConfigDeviceAction(false, "SaveConfigDeviceAction", selected, null, null);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				action.actionPerformed(null);
			}
		});
		final JOptionPane question = await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				return showing().isEmpty() ? null : showing().get(0);
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				find(question, JButton.class).get(0).doClick();
			}
		});
		final List<String> dialogs = new ArrayList<String>();
		for (int times = 0; times < 20; times++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (JOptionPane pane : showing()) {
						dialogs.add(pane.getMessageType() == JOptionPane.ERROR_MESSAGE ? "error" : "other");
						SwingUtilities.getWindowAncestor(pane).dispose();
					}
				}
			});
		}
		System.out.println("dialogs: " + dialogs);
		System.exit(0);
	}

	private static List<JOptionPane> showing() {
		List<JOptionPane> panes = new ArrayList<JOptionPane>();
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				panes.addAll(find(window, JOptionPane.class));
			}
		}
		return panes;
	}
}
