/*
 * Tests two tabs of the ONU client module under a module manager whose equipment facade is a
 * dynamic proxy. The first test answers getNetworkElement with one NetworkElement whose device
 * type it switches between calls. It asks for the ACL effect controller before and after an IPv6
 * effect controller request, and expects two different instances. The second test shows the basic
 * port tab for two ONUs in turn and expects one child component.
 */
package com.dradetia.lorvero.cm.v1600d4.onu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.EffectController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBasicMainController;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The ACL effect tabs are built for the device type of the chosen OLT.
 */
public class V1600d4OnuClientModuleTest {

	@Test
	public void anotherDeviceTypeGetsANewEffectControllerAfterTheIPv6One() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// This one object is returned for every getNetworkElement call, so setting its device type
		// changes what the module sees next.
		final NetworkElement olt = new NetworkElement();
		final EqmFacade eqm = (EqmFacade) Proxy.newProxyInstance(EqmFacade.class.getClassLoader(),
				new Class<?>[] { EqmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getNetworkElement".equals(method.getName()) ? olt : null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public EqmFacade getEqmFacade() {
				return eqm;
			}
		}));
		// Holds the two controllers so the test thread can compare them after the event-thread
		// work.
		final EffectController[] built = new EffectController[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				V1600d4OnuClientModule module = new V1600d4OnuClientModule();
				// The module looks up this OLT's device type, which comes from the shared object
				// above.
				module.setOldOltNe(new EqNaming("olt-1"));
				olt.setDeviceType(DeviceType.VISTA1600E);
				built[0] = module.getEffectController();
				olt.setDeviceType(DeviceType.VISTA1600F);
				// The IPv6 controller is requested between the two effect requests; the assertion
				// checks that this request does not lead to the first controller being returned
				// again for the new device type.
				module.getIPv6EffectController();
				built[1] = module.getEffectController();
			}
		});
		// The check is on identity: the second controller must be a new instance.
		assertNotSame(built[0], built[1]);
	}

	/** The basic port tab, shown for one ONU and then another, holds only the last ONU's port tree. */
	@Test
	public void theBasicPortTabHoldsOneTreeAfterTwoOnus() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// Every equipment call returns a new empty list, so each ONU has an empty port tree.
		final EqmFacade eqm = (EqmFacade) Proxy.newProxyInstance(EqmFacade.class.getClassLoader(),
				new Class<?>[] { EqmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return new ArrayList<Object>();
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public EqmFacade getEqmFacade() {
				return eqm;
			}
		}));
		// The controller is obtained off the event thread; its view is created and updated only
		// inside invokeAndWait.
		final OnuPortBasicMainController tab = new V1600d4OnuClientModule().getPortBasicMainController();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tab.initView();
				tab.getClientView().update(null, new EqNaming("onu-1"));
				// The second update must replace the first ONU's tree instead of adding to it.
				tab.getClientView().update(null, new EqNaming("onu-2"));
			}
		});
		// One child means only the last ONU's tree stayed in the view.
		assertEquals(1, tab.getClientView().getComponentCount());
	}
}
