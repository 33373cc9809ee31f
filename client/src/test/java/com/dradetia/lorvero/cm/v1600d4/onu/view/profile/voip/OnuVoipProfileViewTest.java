package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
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
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The VoIP profile tab of an OLT: the user picks a profile and presses Commit, and the device
 * refuses it. The facade is a stand-in; no server runs. The tab shows a waiting dialog and the
 * test JVM is headless, so the tab runs in a JVM of its own (the main method below); without a
 * display the test is skipped.
 */
public class OnuVoipProfileViewTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aRefusedCommitIsNotReportedAsApplied() throws Exception {
		Process process = processes.runToEnd("commit", OnuVoipProfileViewTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[commit] dialogs: [error]"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The tab JVM: shows the tab for the OLT, picks profile 2 and presses Commit, closes each
	 * message dialog as it shows, and once the waiting dialog is closed prints the kinds of the
	 * dialogs shown.
	 */
	public static void main(String[] args) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				OnuVoipProfileViewTest.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] params) {
						if (method.getName().equals("getProfileEdit")) {
							ProfileEdit profile = new ProfileEdit();
							profile.setNe(OLT);
							profile.setProfileId(2);
							profile.setProfileName("voice");
							return Collections.singletonList(profile);
						}
						if (method.getName().equals("setProfileEdit")) {
							throw new IllegalStateException("the device refused the commit");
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
		final OnuVoipProfileView[] tab = new OnuVoipProfileView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					tab[0] = new OnuVoipProfileView();
					tab[0].constructUi();
					tab[0].addListener(null);
					JFrame frame = new JFrame();
					frame.add(tab[0]);
					frame.pack();
					frame.setVisible(true);
					tab[0].update(null, OLT);
					((JComboBox) field(tab[0], "profileNameSelectBox")).setSelectedIndex(1);
					((JButton) field(tab[0], "btnCommit")).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final List<String> dialogs = new ArrayList<String>();
		final boolean[] closed = new boolean[1];
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
		long quiet = Long.MAX_VALUE;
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
						} else if (window.isShowing()) {
							for (JOptionPane pane : ClientWindows.find(window, JOptionPane.class)) {
								dialogs.add(pane.getMessageType() == JOptionPane.ERROR_MESSAGE ? "error"
										: pane.getMessageType() == JOptionPane.INFORMATION_MESSAGE ? "info" : "other");
								window.dispose();
							}
						}
					}
				}
			});
			// a dialog the tab shows after closing the waiting dialog comes within a second
			if (closed[0] && quiet == Long.MAX_VALUE) {
				quiet = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
			}
		} while (System.currentTimeMillis() < Math.min(end, quiet));
		System.out.println("dialogs: " + dialogs);
		System.exit(0);
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
