package com.dradetia.lorvero.sm;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.all;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.editor.TTreeEditor;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.view.LockDlg;
import com.dradetia.lorvero.sm.view.ResetPasswordView;
import com.dradetia.lorvero.sm.view.role.ModifyRoleView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Session;
import javax.naming.InitialContext;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import calralia.Node;

/**
 * Security management in the running client: a user created with a role (through SmFacade, as the
 * user console does) logs in and finds only the menu items of the role's permission group enabled;
 * the language switch gives the menus their English texts, and a server message is then handled once
 * (the switch asks for the listener containers of the login again: no second ones); the lock asks for the password again and
 * refuses a wrong one; a password change with a wrong old password is refused; exit logs out. The
 * client runs in a JVM of its own (it needs a display; without one the test is skipped).
 */
public class SmClientTest {

	private static final List<String> GROUP = Arrays.asList("OpenUserConsoleViewAction", "OpenOperationLogViewAction",
			"OpenChineseAction", "OpenEnglishAction", "SystemLockAction", "ResetPasswordAction", "SystemExitAction");

	private final ClientProcesses clients = new ClientProcesses();

	@Test
	public void roleLimitsTheMenusLanguageLockPassword() throws Exception {
		String display = System.getenv("DISPLAY");
		Assume.assumeTrue("no display", display != null && display.length() > 0);

		TestServer.start();
		SmFacade sm = TestServer.facade(SmFacade.class);
		sm.deleteUser("smclient");
		sm.deleteRole("smclientrole");
		sm.deletePermissionGroups(new ArrayList<String>(Arrays.asList("SMCLIENT")));
		PermissionGroupEntry group = new PermissionGroupEntry();
		group.setPermissionGroupName("SMCLIENT");
		group.setNeTypes(new ArrayList<String>());
		group.setPermissionNames(new ArrayList<String>(GROUP));
		sm.createPermissionGroup(group);
		Role role = new Role();
		role.setRoleName("smclientrole");
		role.setPermissionGroupNames(new ArrayList<String>(Arrays.asList("SMCLIENT")));
		sm.addRole(role);
		User user = new User();
		user.setUserName("smclient");
		user.setPassword("pw-client");
		user.setRootDomainKey("/domain=1");
		user.setRoleNames(new ArrayList<String>(Arrays.asList("smclientrole")));
		sm.addUser(user);

		Process client = clients.start("client", SmClientTest.class);
		// the menu items of the role's group, and OpenHelpAction_Vista1600C, which is no permission
		clients.await("[client] enabled: [OpenChineseAction, OpenEnglishAction, SystemLockAction, ResetPasswordAction, "
				+ "SystemExitAction, OpenUserConsoleViewAction, OpenOperationLogViewAction, OpenHelpAction_Vista1600C]", client);
		clients.await("[client] security menu: \u5b89\u5168 then Security", client);
		clients.await("[client] pm message handled 1 time(s)", client);
		clients.await("[client] lock refused: The password is wrong.", client);
		clients.await("[client] unlocked", client);
		clients.await("[client] password refused: The password of the user smclient is wrong.", client);
		assertTrue("the client did not exit after logout", client.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, client.exitValue());

		sm.deleteUser("smclient");
		sm.deleteRole("smclientrole");
		sm.deletePermissionGroups(new ArrayList<String>(Arrays.asList("SMCLIENT")));
		assertEquals(0, TestServer.stop());
	}

	/** A role edited so that no permission is selected any more is saved with no permission group. */
	@Test
	public void modifiedRoleLosesEveryPermission() {
		ClientContext.setResourceFactory(new ResourceFactory());
		DefaultClientController<Object, ModifyRoleView, DefaultClientModel<Object>> controller = DradetiaGuiUtils
				.getClientController(ModifyRoleView.class);
		Role role = new Role();
		role.setRoleName("smclientrole");
		role.setPermissionGroupNames(new ArrayList<String>(Arrays.asList("SMCLIENT")));
		Node group = new Node("SMCLIENT");
		group.setSelected(true);
		controller.initData(Collections.singletonList(group), role);
		find(controller.getClientView(), TTreeEditor.class).get(0).getDataBox().getSelectionModel().clearSelection();
		assertEquals(Collections.emptyList(), ((Role) controller.getClientView().collectData().get(0)).getPermissionGroupNames());
	}

	/**
	 * The client JVM: logs in as smclient, reports the enabled menu items and the security menu's
	 * text before and after the switch to English, locks and unlocks, tries a wrong old password and
	 * exits.
	 */
	public static void main(String[] args) throws Exception {
		ClientProcesses.login(ClientProcesses.startClient(), "smclient", "pw-client");
		ClientProcesses.awaitMainWindow();
		List<String> enabled = new ArrayList<String>();
		for (JMenuItem item : items()) {
			if (item.isEnabled() && action(item) != null) {
				enabled.add(action(item));
			}
		}
		System.out.println("enabled: " + enabled);

		String before = securityMenu();
		click("OpenEnglishAction");
		String after = ClientWindows.await(new Callable<String>() {
			public String call() throws Exception {
				String text = securityMenu();
				return "Security".equals(text) ? text : null;
			}
		});
		System.out.println("security menu: " + before + " then " + after);
		final AtomicInteger handled = new AtomicInteger();
		ClientContext.getMessageDispatcher().addMessageListener(Probe.class, new MessageListener<Probe>() {
			public void onMessage(Probe message) {
				handled.incrementAndGet();
			}
		});
		InitialContext jndi = TestServer.jndi();
		Connection connection = ((ConnectionFactory) jndi.lookup("qcf")).createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createProducer((Destination) jndi.lookup("pmTopic")).send(session.createObjectMessage(new Probe()));
		connection.close();
		ClientWindows.await(new Callable<Boolean>() {
			public Boolean call() {
				return handled.get() > 0 ? Boolean.TRUE : null;
			}
		});
		Thread.sleep(5000);
		System.out.println("pm message handled " + handled.get() + " time(s)");

		click("SystemLockAction");
		final LockDlg lock = showing(LockDlg.class);
		press(lock, "wrong");
		JOptionPane refusal = showing(JOptionPane.class);
		System.out.println("lock refused: " + refusal.getMessage());
		SwingUtilities.getWindowAncestor(refusal).dispose();
		press(lock, "pw-client");
		ClientWindows.await(new Callable<Boolean>() {
			public Boolean call() {
				return lock.isShowing() ? null : Boolean.TRUE;
			}
		});
		System.out.println("unlocked");

		click("ResetPasswordAction");
		final ResetPasswordView password = showing(ResetPasswordView.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				List<JPasswordField> fields = find(password, JPasswordField.class);
				fields.get(0).setText("not-the-old");
				fields.get(1).setText("pw-new");
				fields.get(2).setText("pw-new");
			}
		});
		press(SwingUtilities.getWindowAncestor(password), null);
		JTextArea error = showing(JTextArea.class);
		System.out.println("password refused: " + error.getText());
		SwingUtilities.getWindowAncestor(error).dispose();
		SwingUtilities.getWindowAncestor(password).dispose();

		click("SystemExitAction");
		JOptionPane confirm = ClientWindows.await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				for (JOptionPane pane : all(JOptionPane.class)) {
					if (pane.getOptionType() == JOptionPane.YES_NO_OPTION) {
						return pane;
					}
				}
				return null;
			}
		});
		find(confirm, JButton.class).get(0).doClick();
	}

	/** A message on the server's pm topic, which the clients listen to (the server does not). */
	public static class Probe extends BaseMessage {
		private static final long serialVersionUID = 1L;
	}

	private static List<JMenuItem> items() {
		List<JMenuItem> items = new ArrayList<JMenuItem>();
		JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
				if (menu.getItem(j) != null) {
					items.add(menu.getItem(j));
				}
			}
		}
		return items;
	}

	/** The action of the item (radio items have it as their listener only). */
	private static String action(JMenuItem item) {
		if (item.getAction() != null) {
			return item.getAction().getClass().getSimpleName();
		}
		for (ActionListener listener : item.getActionListeners()) {
			if (listener instanceof Action) {
				return listener.getClass().getSimpleName();
			}
		}
		return null;
	}

	private static String securityMenu() throws Exception {
		final String[] text = new String[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++) {
					JMenu menu = bar.getMenu(i);
					for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
						if (menu.getItem(j) != null && "OpenUserConsoleViewAction".equals(action(menu.getItem(j)))) {
							text[0] = menu.getText();
						}
					}
				}
			}
		});
		return text[0];
	}

	/** Clicks the menu item of the action, as the user does. */
	private static void click(final String action) throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (JMenuItem item : items()) {
					if (action.equals(action(item))) {
						item.doClick();
					}
				}
			}
		});
	}

	/** Types the password (if any) into the window's first password field and presses its first button. */
	private static void press(final Container window, final String password) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (password != null) {
					find(window, JPasswordField.class).get(0).setText(password);
				}
				find(window, JButton.class).get(0).doClick();
			}
		});
	}

	/** The first component of the type in the latest dialog shown that holds one. */
	private static <T extends Component> T showing(final Class<T> type) throws Exception {
		return ClientWindows.await(new Callable<T>() {
			public T call() {
				T latest = null;
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing() && !find(window, type).isEmpty()) {
						latest = find(window, type).get(0);
					}
				}
				return latest;
			}
		});
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		clients.stop();
	}
}
