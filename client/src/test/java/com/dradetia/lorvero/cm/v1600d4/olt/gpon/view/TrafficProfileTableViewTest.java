/*
 * Checks the ID the GPON traffic profile form proposes for a new profile and that it is carried
 * into the profile collected from the form. Every facade call returns profiles 0 and 3. The
 * expected proposal is 4, one past the largest existing ID, which differs from both the first free
 * ID (1) and the count (2). The form is then filled by reflection and the private collector is
 * invoked, all on the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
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

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The GPON traffic profile tab: a new profile is applied with the ID the form proposes.
 */
public class TrafficProfileTableViewTest {

	@Test
	public void newProfileCarriesTheProposedId() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				IOnuProfileFacade.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// The method name is ignored, so any read the view makes sees the same two
						// profiles.
						List<TrafficProfileCfgInfo> list = new ArrayList<TrafficProfileCfgInfo>();
						list.add(profile(0));
						list.add(profile(3));
						return list;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final TrafficProfileTableView view = new TrafficProfileTableView();
		// Slot 0 holds the proposed ID text and slot 1 the collected profile, handed out of the
		// Runnable.
		final Object[] sent = new Object[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					view.initGui();
					view.update(null, new EqNaming("ne=1/"));
					// Read before any field is typed in, so it is the form's own proposal.
					sent[0] = field(view, "trafficPID").getText();
					field(view, "trafficPName").setText("video");
					field(view, "trafficSir").setText("1000");
					field(view, "trafficPir").setText("2000");
					// The collector is private; its first element is the profile built from the
					// form.
					Method collect = TrafficProfileTableView.class.getDeclaredMethod("getTrafficProfileCfgInfo");
					collect.setAccessible(true);
					sent[1] = ((List<?>) collect.invoke(view)).get(0);
				} catch (Exception e) {
					// run cannot throw checked exceptions; invokeAndWait rethrows this one wrapped
					// in InvocationTargetException, failing the test.
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals("4", sent[0]);
		assertEquals(4, ((TrafficProfileCfgInfo) sent[1]).getTrafficPidShow());
	}

	/**
	 * For example, profile(3) has ID 3 and name "p3".
	 */
	private static TrafficProfileCfgInfo profile(int id) {
		TrafficProfileCfgInfo info = new TrafficProfileCfgInfo();
		info.setTrafficPidShow(id);
		info.setTrafficPNameShow("p" + id);
		return info;
	}

	/**
	 * Looks up the field on TrafficProfileTableView only and casts it to JTextField.
	 */
	private static JTextField field(Object view, String name) throws Exception {
		Field field = TrafficProfileTableView.class.getDeclaredField(name);
		field.setAccessible(true);
		return (JTextField) field.get(view);
	}
}
