/*
 * Checks that two service profile tabs read a field the device leaves unset (-1) back as -1, and
 * that the classify-rule dialog enables its VLAN field for a rule with a VLAN value. readForm sets
 * up the client context with a profile facade that returns the test's profile, then, on the event
 * thread, builds the tab, runs its private initGui, passes it a ProfileEdit and calls the named
 * private reader. The two form tests differ only in tab class, reader and which fields are -1.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Service profile tabs whose profile has a value unset on the device (-1), which the tab shows
 * as an empty field. Apply and Delete read the form back first; the unset value must come back
 * as -1 rather than stop the action. The facade is a stand-in; no server runs.
 */
public class SrvProfileUnsetValueTest {

	private static final EqNaming OLT = EqNamingFactory.createNeNaming(1L);

	@Test
	public void managementIpFormKeepsUnsetVlanAndPriority() throws Exception {
		SrvProfile profile = new SrvProfile();
		profile.setOnuMgmtIpAddr("192.168.1.10");
		profile.setOnuMgmtIpMask("255.255.255.0");
		profile.setOnuMgmtIpGw("192.168.1.1");
		// CVLAN and priority are unset while SVLAN is 100, so the asserts show the reader keeps
		// set and unset values apart rather than giving one value to all three.
		profile.setOnuMgmtCvlan(-1);
		profile.setOnuMgmtSvlan(100);
		profile.setOnuMgmtPri(-1);
		// getFile gives a list; the profile read back is its first element.
		SrvProfile read = (SrvProfile) ((List<?>) readForm(SrvMgmtIpView.class, profile, "getFile")).get(0);
		assertEquals(-1, read.getOnuMgmtCvlan());
		assertEquals(100, read.getOnuMgmtSvlan());
		assertEquals(-1, read.getOnuMgmtPri());
	}

	@Test
	public void snmpFormKeepsUnsetPorts() throws Exception {
		SrvProfile profile = new SrvProfile();
		profile.setCtcSnmpHost("192.168.1.20");
		profile.setCtcSnmpPort(-1);
		profile.setCtcSnmpTrapPort(-1);
		// Unlike getFile, getParameterText gives the SrvProfile itself, not a list.
		SrvProfile read = (SrvProfile) readForm(onuSnmpProParamView.class, profile, "getParameterText");
		assertEquals(-1, read.getCtcSnmpPort());
		assertEquals(-1, read.getCtcSnmpTrapPort());
	}

	/** The dialog showing a stream-classify rule: the rows the rule matches on are ticked and can be read. */
	@Test
	public void aShownClassifyRuleKeepsItsVlanRowOn() throws Exception {
		// A bare CmClientModule is enough here: the dialog is given its rule directly and makes no
		// facade call.
		RefreshOnEventThreadTest.start(new CmClientModule());
		final SrvPortStreamPolicy rule = new SrvPortStreamPolicy();
		// Both MAC values are empty and only the VLAN value is set to 100, so the VLAN row is the
		// one the rule matches on.
		rule.setCtcDstMacValue("");
		rule.setCtcSrcMacValue("");
		rule.setCtcVlanValue(100);
		final DefaultClientController<SrvPortStreamPolicy, AddSrvClassifyView, ?> controller = DradetiaGuiUtils
				.getClientController(AddSrvClassifyView.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// invokeAndWait returns only once initData has run, so the assert below sees the
				// dialog as initData left it.
				controller.initData(Collections.singletonList(rule));
			}
		});
		assertTrue(((JTextField) RefreshOnEventThreadTest.field(controller.getClientView(), "vlanValuefield")).isEnabled());
	}

	/** Shows the profile in a new tab of the given class and returns what the form reader gives. */
	private static Object readForm(final Class<? extends AbstractTabView<?>> tabClass, final SrvProfile profile,
			final String reader) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				SrvProfileUnsetValueTest.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Only getSrvProfileByProfileId is answered, with the same profile on
						// every call; every other call returns null.
						return method.getName().equals("getSrvProfileByProfileId") ? profile : null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		// The one-element array carries the reader's result out of the Runnable to the calling
		// thread.
		final Object[] read = new Object[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					AbstractTabView<?> view = tabClass.newInstance();
					// getDeclaredMethod looks only at tabClass itself, so initGui and the reader
					// must be declared there, not inherited.
					Method initGui = tabClass.getDeclaredMethod("initGui");
					initGui.setAccessible(true);
					initGui.invoke(view);
					ProfileEdit edit = new ProfileEdit();
					edit.setNe(OLT);
					edit.setProfileId(3);
					// The ProfileEdit names profile 3 on the OLT, as the tab's model would pass
					// it.
					view.update(null, edit);
					Method readForm = tabClass.getDeclaredMethod(reader);
					readForm.setAccessible(true);
					read[0] = readForm.invoke(view);
				} catch (Exception e) {
					// invokeAndWait wraps this in an InvocationTargetException on the test thread,
					// so a failed build or read fails the test.
					throw new IllegalStateException(e);
				}
			}
		});
		return read[0];
	}
}
