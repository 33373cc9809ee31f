/*
 * Builds one network element and one base card, then serves them through a reflection proxy that
 * implements both EQM facade interfaces and is handed out by the client module. The test fills
 * ClientContext with resources, logging, a message dispatcher and that module, then builds the
 * chassis view and updates it with the element's naming. It checks the result by reading two
 * private text fields by reflection.
 */
package com.dradetia.lorvero.topo.view.vs;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.V1600D4EqmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The OLT chassis window's system information: the fields show the element and its base card.
 */
public class VsChassisViewTest {

	@Test
	public void vendorShowsTheElementsVendor() throws Exception {
		final EqNaming olt = new EqNaming("ne=1/");
		final NetworkElement element = new NetworkElement();
		element.setDeviceName(olt);
		element.setDeviceType(DeviceType.V1600D4);
		element.setProfileVendor("VSOL");
		final V1600D4Card card = new V1600D4Card();
		card.setSysLocation("hall 2");
		card.setSysCpuLoad(12.0);
		card.setSysMemoryLoad(40.0);
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				// Calls are matched by method name only, so any overload with these names gets the
				// same answer, and every other facade call returns null.
				if ("getNetworkElement".equals(method.getName())) {
					return element;
				}
				// The card is returned as a one-element list, the shape the view's base-card
				// lookup receives.
				return "getBaseCard".equals(method.getName()) ? Arrays.asList(card) : null;
			}
		};
		final Object facade = Proxy.newProxyInstance(VsChassisViewTest.class.getClassLoader(),
				new Class<?>[] { EqmFacade.class, V1600D4EqmFacade.class }, handler);
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setMessageDispatcher(
				new MessageDispatchCenter(ClientContext.getLogManager().getDradetiaLogFactory(), "topo"));
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public EqmFacade getEqmFacade() {
				return (EqmFacade) facade;
			}

			public V1600D4EqmFacade getV1600D4EqmFacade() {
				return (V1600D4EqmFacade) facade;
			}
		}));
		VsChassisView view = new VsChassisView();
		view.constructUi();
		// The naming passed here is the same object set as the element's device name.
		view.update(null, olt);
		assertEquals("VSOL", text(view, "vendorField"));
		assertEquals("hall 2", text(view, "systemLocationField"));
	}

	/**
	 * Reads a private field by its name, so renaming the field in VsChassisView throws
	 * NoSuchFieldException, and a field that does not hold a JTextField fails the cast.
	 */
	private static String text(VsChassisView view, String name) throws Exception {
		Field field = VsChassisView.class.getDeclaredField(name);
		field.setAccessible(true);
		return ((JTextField) field.get(view)).getText();
	}
}
