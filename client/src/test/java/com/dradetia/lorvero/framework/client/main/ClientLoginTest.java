/*
 * Drives a full login against a live server across two JVMs. The JUnit method starts the server,
 * launches this class's main as a client process through ClientProcesses, and then only watches
 * the lines the client prints. main runs inside the client JVM and plays the user on the Swing
 * windows: a refused login, then a successful one, then the exit confirmation. Each line main
 * prints arrives as "[client] ..." and is matched word for word by the test's await calls, so a
 * printed text and its awaited string must change together.
 */
package com.dradetia.lorvero.framework.client.main;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.action.menu.system.SystemExitAction;
import com.dradetia.lorvero.framework.client.module.ClientModule;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The client logs in through its own start chain (StartClient, the login window, LoginAction and
 * the start chain after it) against a server started behind the licence check (TestServer). A wrong password shows the server's refusal, the
 * root password opens the main window with the topology view, the menus and every module, and
 * the exit of the system menu logs out. Server and client run in JVMs of their own (the client
 * needs a display, the test JVM is headless); without a display the test is skipped.
 */
public class ClientLoginTest {

	/**
	 * Holds the started client JVM and its collected output; stopWhatIsLeft kills the client if it
	 * is still running after a failure partway through.
	 */
	private final ClientProcesses clients = new ClientProcesses();

	@Test
	public void loginRefusedThenMainWindowThenLogout() throws Exception {
		String display = System.getenv("DISPLAY");
		// Assume marks the test as skipped, not failed, when DISPLAY is unset or empty.
		Assume.assumeTrue("no display", display != null && display.length() > 0);

		TestServer.start();

		Process client = clients.start("client", ClientLoginTest.class);
		// Each await blocks until its line is in the collected output. Earlier lines stay in that
		// list, so a line printed before this call still matches.
		clients.await("[client] refused: The password of the user root is wrong.", client);
		clients.await("[client] main window: topology view true, modules [topo, cm, fm, pm, eqm, sm, db], menus 8", client);
		// The client must end on its own after Yes is pressed in main; if it does not within the
		// minute, this fails and the @After kills it.
		assertTrue("the client did not exit after logout", client.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, client.exitValue());
		// lines() returns a copy, read here after the client has ended, so all of its output is in
		// it.
		assertTrue(clients.lines().contains("[client] logout"));

		assertEquals(0, TestServer.stop());
	}

	/**
	 * The client JVM: starts the client and plays the login window.
	 */
	public static void main(String[] args) throws Exception {
		Window login = ClientProcesses.startClient();
		ClientProcesses.login(login, "root", "wrong-password");
		// The first showing JDialog after the wrong password is taken as the refusal; its first
		// JTextArea holds the server's message.
		JDialog refusal = ClientWindows.await(new Callable<JDialog>() {
			public JDialog call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						return (JDialog) window;
					}
				}
				return null;
			}
		});
		System.out.println("refused: " + find(refusal, JTextArea.class).get(0).getText());
		// Closes the refusal so that the later window searches do not find it again; the same
		// login window is reused for the second attempt.
		refusal.dispose();

		ClientProcesses.login(login, "root", "root");
		MainFrame main = ClientProcesses.awaitMainWindow();
		List<String> modules = new ArrayList<String>();
		// Names are collected in the manager's order, and the test compares the whole list, so the
		// order counts.
		for (ClientModule module : ClientContext.getModuleManager().getModules()) {
			modules.add(module.getName());
		}
		// True only when the topology module's client view is on screen.
		boolean topology = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController().getClientView().isShowing();
		JMenuBar bar = main.getJMenuBar();
		int menus = 0;
		AbstractButton exit = null;
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			// Only menus with at least one item are counted towards the total the test expects.
			if (menu != null && menu.getItemCount() > 0) {
				menus++;
			}
			for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
				// The last item in the bar whose action is a SystemExitAction is the one kept.
				if (menu.getItem(j) != null && menu.getItem(j).getAction() instanceof SystemExitAction) {
					exit = menu.getItem(j);
				}
			}
		}
		System.out.println("main window: topology view " + topology + ", modules " + modules + ", menus " + menus);

		final AbstractButton exitItem = exit;
		// The click is queued on the event thread because the exit confirmation it opens would
		// block its caller until answered; this thread then looks for the confirmation.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				exitItem.doClick();
			}
		});
		// The confirmation is recognised by its yes/no option type, searched in every showing
		// window.
		JOptionPane confirm = ClientWindows.await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				for (Window window : Window.getWindows()) {
					for (JOptionPane pane : find(window, JOptionPane.class)) {
						if (window.isShowing() && pane.getOptionType() == JOptionPane.YES_NO_OPTION) {
							return pane;
						}
					}
				}
				return null;
			}
		});
		// Printed before Yes is pressed, because that press logs out and ends the JVM.
		System.out.println("logout");
		// Yes: SystemExitAction logs out and exits.
		find(confirm, JButton.class).get(0).doClick();
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		// Kills the client JVM if it is still alive, for example after a failed await, so it does
		// not outlive the test.
		clients.stop();
	}
}
