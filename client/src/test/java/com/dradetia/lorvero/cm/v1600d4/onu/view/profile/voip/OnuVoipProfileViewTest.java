package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.field;
import static com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.swing.JComboBox;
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
		RefreshOnEventThreadTest.start(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		});
		final OnuVoipProfileView[] tab = new OnuVoipProfileView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					tab[0] = new OnuVoipProfileView();
					tab[0].constructUi();
					tab[0].addListener(null);
					RefreshOnEventThreadTest.show(tab[0]);
					tab[0].update(null, OLT);
					((JComboBox) field(tab[0], "profileNameSelectBox")).setSelectedIndex(1);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		System.out.println("dialogs: " + press(tab[0], "btnCommit"));
		System.exit(0);
	}
}
