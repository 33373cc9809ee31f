/*
 * Checks that the DHCPv6 relay tab fills its table from the relay query alone when every other
 * facade call returns null. The class setup installs resources, logging and a module whose VLAN
 * and DHCP getters both return one dynamic proxy. The test builds the view and puts the element
 * naming into the private oltNe field by reflection. It then runs refreshData on the test thread
 * and refreshUI on the event thread before counting the table rows.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DHCPv6 relay tab: an element that reports no VLAN list still shows its relay entries.
 */
public class Dhcpv6RelayConfigViewTest {

	@BeforeClass
	public static void setUp() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// One proxy implements both interfaces, so the VLAN and DHCP facades share this single
		// handler.
		final Object facade = Proxy.newProxyInstance(Dhcpv6RelayConfigViewTest.class.getClassLoader(),
				new Class<?>[] { IOltVlanFacade.class, IOltDhcpFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if ("getDhcpv6Relay".equals(method.getName())) {
							Dhcpv6RelayInfo info = new Dhcpv6RelayInfo();
							info.setDhcpv6RelayServerVlanId(10);
							info.setDhcpv6RelayServerAddr("2001::1");
							return Collections.singletonList(info);
						}
						// Every method other than getDhcpv6Relay answers null, and that includes
						// any VLAN query the view makes.
						return null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public IOltVlanFacade getOltVlanFacade() {
				return (IOltVlanFacade) facade;
			}

			public IOltDhcpFacade getOltDhcpFacade() {
				return (IOltDhcpFacade) facade;
			}
		}));
	}

	@Test
	public void relayEntriesAreShownWhenNoVlanListComes() throws Exception {
		final Dhcpv6RelayConfigView view = new Dhcpv6RelayConfigView();
		view.initGui();
		// oltNe is private, so it is set by reflection after initGui and before the refresh that
		// reads it.
		Field ne = Dhcpv6RelayConfigView.class.getDeclaredField("oltNe");
		ne.setAccessible(true);
		ne.set(view, new EqNaming("ne=1/"));

		view.refreshData(true);
		// invokeAndWait blocks until refreshUI has finished on the event thread, so the assertion
		// below sees the filled table.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view.refreshUI();
			}
		});

		// The single relay entry from the singleton list should give exactly one row.
		assertEquals(1, view.getTable().getAllDatas().size());
	}
}
