/*
 * Checks that OnuBasicInfoView's collectData hands back the ONU fetched for the shown naming, with
 * the description typed into the form written onto it. setUp runs once for the class and installs
 * resources, a log and a module whose five facade getters all return one dynamic proxy. The proxy
 * answers getNetworkElement with the shared onu, any Map-returning method with an empty map, any
 * OnuOpmDiagInfo-returning method with a new instance, and everything else with null. The test
 * builds the GUI, shows the naming, types into a private field by reflection, then collects.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ONU basic info tab: apply collects the shown ONU with the description typed in.
 */
public class OnuBasicInfoViewTest {

	/**
	 * ONU 3 under port 2 of slot 1 of element 1; its port part is the same naming given to the
	 * uplink port in setUp.
	 */
	private static final EqNaming ONU = new EqNaming("ne=1/slot=1/port=2/ne=3/");
	/**
	 * One instance shared by the proxy and the assertions, so assertSame can check identity; the
	 * description set on it stays for any later test in this class.
	 */
	private static final Onu onu = new Onu();

	@BeforeClass
	public static void setUp() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		onu.setUpLinkPort(new EqNaming("ne=1/slot=1/port=2/"));
		// Auth number 3 matches the ne=3 part of the ONU naming.
		onu.setAuthNo(3);
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if ("getNetworkElement".equals(method.getName())) {
					return onu;
				}
				// Checked after the name test, so getNetworkElement returns onu whatever its
				// declared return type.
				if (method.getReturnType() == Map.class) {
					return new HashMap<String, Object>();
				}
				if (method.getReturnType() == OnuOpmDiagInfo.class) {
					return new OnuOpmDiagInfo();
				}
				return null;
			}
		};
		// A single proxy implements all five interfaces, so each getter below casts the same
		// object.
		final Object facade = Proxy.newProxyInstance(OnuBasicInfoViewTest.class.getClassLoader(), new Class<?>[] {
				EqmFacade.class, IOnuPortFacade.class, IOnuGlobalFacade.class, IOnuVoipFacade.class,
				IOnuAuthFacade.class }, handler);
		// Only these five getters are overridden; the rest keep CmClientModule's behaviour.
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public EqmFacade getEqmFacade() {
				return (EqmFacade) facade;
			}

			public IOnuPortFacade getOnuPortFacade() {
				return (IOnuPortFacade) facade;
			}

			public IOnuGlobalFacade getOnuGlobalFacade() {
				return (IOnuGlobalFacade) facade;
			}

			public IOnuVoipFacade getOnuVoipFacade() {
				return (IOnuVoipFacade) facade;
			}

			public IOnuAuthFacade getOnuAuthFacade() {
				return (IOnuAuthFacade) facade;
			}
		}));
	}

	@Test
	public void applyCollectsTheShownOnuWithItsDescription() throws Exception {
		OnuBasicInfoView view = new OnuBasicInfoView();
		view.initGui();
		view.update(null, ONU);
		// onuDesField is private, so it is reached by reflection and made accessible first.
		Field field = OnuBasicInfoView.class.getDeclaredField("onuDesField");
		field.setAccessible(true);
		((JTextField) field.get(view)).setText("hall 2");

		List<Bo> collected = view.collectData();
		assertEquals(1, collected.size());
		assertSame(onu, collected.get(0));
		// The text must land on the shared onu itself, not on a copy.
		assertEquals("hall 2", onu.getOnuDesc());
	}
}
