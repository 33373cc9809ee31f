/*
 * Builds a RIPRouteView on the Swing event thread, pushes one OLT through update and then reads
 * the row count of the interface table back on the event thread. The view gets its route and VLAN
 * facades from a module whose facades are dynamic proxies. ClientContext's resource factory, log
 * manager and module manager are static and are set before the view is constructed. The proxy
 * answers getRipInterfaceInfo with one row, any List-returning call with an empty list and every
 * other call with null, so the global RIP read finds nothing. The second invokeAndWait is queued
 * behind whatever update posted to the event queue, so the count is read after the display step.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltRouteFacade;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The RIP interface tab of an OLT (RIPRouteView) on an OLT where RIP was never configured: the
 * global read returns no entry, yet the OLT has a RIP interface row, which the tab shows. The
 * facades are stand-ins; no server runs.
 */
public class RIPRouteViewTest {

	/**
	 * One naming is used both for the proxied interface row and for update, so the row belongs to
	 * the element being shown.
	 */
	private static final EqNaming OLT = new EqNaming("ne=1/");

	@Test
	public void anOltWithoutRipGlobalEntryStillShowsItsInterfaces() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final CmClientModule module = new CmClientModule() {
			@Override
			public IOltRouteFacade getOltRouteFacade() {
				return stub(IOltRouteFacade.class);
			}

			@Override
			public IOltVlanFacade getOltVlanFacade() {
				return stub(IOltVlanFacade.class);
			}
		};
		ClientContext.setModuleManager(new OneModuleManager(module));

		// A one-slot array lets the anonymous Runnable hand the view out, because locals captured
		// by an inner class must be final.
		final RIPRouteView[] view = new RIPRouteView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view[0] = new RIPRouteView();
				try {
					view[0].initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				view[0].addListener(null);
			}
		});
		// Off the event thread the reads run here and the display is queued.
		view[0].update(null, OLT);
		final int[] rows = new int[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					Field field = RIPRouteView.class.getDeclaredField("tableInterface");
					field.setAccessible(true);
					// The table is private and is read by reflection, so renaming tableInterface
					// makes this throw NoSuchFieldException, wrapped in IllegalStateException.
					rows[0] = ((DradetiaTTable<?>) field.get(view[0])).getAllDatas().size();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals("the OLT's RIP interface is not shown", 1, rows[0]);
	}

	/** The OLT has one RIP interface row and no RIP global entry; every other read is empty. */
	private static <T> T stub(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(RIPRouteViewTest.class.getClassLoader(),
				new Class<?>[] { type }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// The match is by name only, so every overload with this name gets the
						// same single-row list.
						if (method.getName().equals("getRipInterfaceInfo")) {
							RipInterfaceInfo info = new RipInterfaceInfo();
							info.setNe(OLT);
							List<RipInterfaceInfo> infos = new ArrayList<RipInterfaceInfo>();
							infos.add(info);
							return infos;
						}
						// This covers any declared return type that is List or a subtype of it.
						// Other non-primitive returns get null; a primitive return would fail on
						// unboxing null.
						if (List.class.isAssignableFrom(method.getReturnType())) {
							return new ArrayList<Object>();
						}
						return null;
					}
				}));
	}
}
