package com.dradetia.lorvero.framework.client.main.action.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.sm.action.OpenUserConsoleViewAction;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The switch back to Chinese loads the modules' data as the switch to English does: the PM module
 * reloads its parameter cache. Server and client run in JVMs of their own (the client needs a
 * display; without one the test is skipped).
 */
public class OpenChineseActionTest {

	private final ClientProcesses clients = new ClientProcesses();

	@Test
	public void switchToChineseLoadsTheModuleData() throws Exception {
		String display = System.getenv("DISPLAY");
		Assume.assumeTrue("no display", display != null && display.length() > 0);

		TestServer.start();
		Process client = clients.start("client", OpenChineseActionTest.class);
		clients.await("[client] security menu: Security then \u5b89\u5168", client);
		assertTrue("the client did not end", client.waitFor(60, TimeUnit.SECONDS));
		assertTrue(clients.lines().toString(), clients.lines().contains("[client] pm parameter cache reloaded: true"));
		assertEquals(0, TestServer.stop());
	}

	/** The client JVM: logs in as root, switches to English and back to Chinese. */
	public static void main(String[] args) throws Exception {
		ClientProcesses.login(ClientProcesses.startClient(), "root", "root");
		ClientProcesses.awaitMainWindow();
		String english = switchTo(OpenEnglishAction.class, "Security");
		Object cache = ClientContext.getCacheManager().getCache(PmParameter.class);
		String chinese = switchTo(OpenChineseAction.class, "\u5b89\u5168");
		System.out.println("security menu: " + english + " then " + chinese);
		System.out.println("pm parameter cache reloaded: " + (ClientContext.getCacheManager().getCache(PmParameter.class) != cache));
		System.exit(0);
	}

	/** Clicks the language's menu item and waits until the security menu shows the text. */
	private static String switchTo(final Class<?> action, final String text) throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JMenu menu = menu(action);
				for (int j = 0; j < menu.getItemCount(); j++) {
					if (menu.getItem(j) != null && holds(menu.getItem(j), action)) {
						menu.getItem(j).doClick();
					}
				}
			}
		});
		return ClientWindows.await(new Callable<String>() {
			public String call() throws Exception {
				final String[] menu = new String[1];
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						JMenu security = menu(OpenUserConsoleViewAction.class);
						menu[0] = security == null ? null : security.getText();
					}
				});
				return text.equals(menu[0]) ? menu[0] : null;
			}
		});
	}

	/** The main menu that holds an item of the action. */
	private static JMenu menu(Class<?> action) {
		JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
				if (menu.getItem(j) != null && holds(menu.getItem(j), action)) {
					return menu;
				}
			}
		}
		return null;
	}

	/** Whether the item runs the action (radio items have it as their listener only). */
	private static boolean holds(JMenuItem item, Class<?> action) {
		for (Object listener : item.getActionListeners()) {
			if (action.isInstance(listener)) {
				return true;
			}
		}
		return false;
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		clients.stop();
	}
}
