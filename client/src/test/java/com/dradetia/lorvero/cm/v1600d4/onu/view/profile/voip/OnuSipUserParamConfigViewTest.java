/*
 * Loads a VoIP profile into the SIP user tab on the Swing event thread and reads back, through the
 * view's private getAddDatas, the rows Apply would send. rowsToApply sets the client context and
 * installs a facade proxy that answers only the profile query. It then builds and loads the view,
 * and either clicks Add or overwrites the name cell of the first loaded row. The two tests expect
 * one new row and no resent row.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The SIP user tab of a VoIP profile: the rows Apply sends are those that no loaded row matches.
 * The facade is a stand-in; no server runs.
 */
public class OnuSipUserParamConfigViewTest {

	@Test
	public void aRowAddedToAProfileWithoutUsersIsSent() throws Exception {
		// Nothing is loaded from an empty VoipProfile, so the row added by the Add button matches
		// no loaded row and is the single row returned.
		List<SipUserParamList> sent = rowsToApply(new VoipProfile(), null);
		assertEquals("rows Apply sends", 1, sent.size());
	}

	@Test
	public void aLoadedRowRetypedWithTheSameValuesIsNotSentAgain() throws Exception {
		SipUserParamList user = new SipUserParamList();
		user.setCtcUserPotsNo(1);
		user.setCtcUserAccount("8001");
		user.setCtcUserName("alice");
		user.setCtcUserPw("secret");
		List<SipUserParamList> users = new ArrayList<SipUserParamList>();
		users.add(user);
		VoipProfile profile = new VoipProfile();
		profile.setUserParamLists(users);
		// new String makes an object distinct from the literal stored in the loaded row, so the
		// retyped row only matches if the view compares the name by value rather than by identity.
		List<SipUserParamList> sent = rowsToApply(profile, new String("alice"));
		assertEquals("rows Apply sends", 0, sent.size());
	}

	/**
	 * Shows the profile in the tab; with no typed name a row is added, else the name of the first
	 * row is typed again. Returns the rows Apply would send.
	 */
	@SuppressWarnings("unchecked")
	private static List<SipUserParamList> rowsToApply(final VoipProfile profile, final String typedName)
			throws Exception {
		// The view reads resources and logs through ClientContext, so these static settings must
		// be in place before the view is built.
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				OnuSipUserParamConfigViewTest.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Every facade method other than getVoipProfileByProfileId answers null,
						// so the only data the view can load is the given profile.
						return method.getName().equals("getVoipProfileByProfileId") ? profile : null;
					}
				});
		// The anonymous module overrides only getOnuProfileFacade, so the view's facade look-up
		// through the module manager reaches the proxy.
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final List<SipUserParamList> rows = new ArrayList<SipUserParamList>();
		// All Swing work runs in one invokeAndWait task; rows is filled there and read only after
		// the call returns, so the returned list is complete.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					OnuSipUserParamConfigView view = new OnuSipUserParamConfigView();
					view.initGui();
					view.addListener(null);
					ProfileEdit edit = new ProfileEdit();
					edit.setNe(EqNamingFactory.createNeNaming(1L));
					edit.setProfileId(3);
					// update with a ProfileEdit for NE 1 and profile 3 makes the view query the
					// facade, and the proxy returns the given profile whatever the ids are.
					view.update(null, edit);
					if (typedName == null) {
						((JButton) field(view, "btnAdd")).doClick();
					} else {
						// Writes straight into the raw row vector at the raw index of ctcUserName,
						// bypassing any cell editor; row 0 exists only when the profile has users,
						// as in the second test.
						DradetiaTTable<SipUserParamList> table = (DradetiaTTable<SipUserParamList>) field(view, "profileTable");
						((Vector<Object>) table.getTableModel().getRawData().get(0)).set(
								table.getTableModel().getRawColumnIndexByName("ctcUserName"), typedName);
					}
					Method getAddDatas = OnuSipUserParamConfigView.class.getDeclaredMethod("getAddDatas");
					getAddDatas.setAccessible(true);
					rows.addAll((List<SipUserParamList>) getAddDatas.invoke(view));
				} catch (Exception e) {
					// Wraps checked reflection failures so they can leave run(); invokeAndWait
					// then rethrows them to the test inside an InvocationTargetException.
					throw new IllegalStateException(e);
				}
			}
		});
		return rows;
	}

	/**
	 * getDeclaredField looks only at the view's own class, so the named field must be declared
	 * there and not inherited.
	 */
	private static Object field(Object view, String name) throws Exception {
		Field field = view.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(view);
	}
}
