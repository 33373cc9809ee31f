/*
 * Switches the IGMP port view from an OLT with one port entry to one with none, and checks the row
 * count after each load. Every step that touches the view runs on the event thread through
 * invokeAndWait. After each update the test joins the view's private refreshThread and flushes the
 * event queue, so the load and any table update it posted are done before collectData is counted.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltIgmpFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The IGMP port tab of an OLT (IgmpPortView): after switching from an OLT with port entries to one
 * without, the table no longer shows the first OLT's ports. Apply sends the rows that differ from
 * the last load, so rows left over would be sent to the second OLT. The facade is a stand-in; no
 * server runs.
 */
public class IgmpPortViewTest {

	private static final EqNaming OLT_A = new EqNaming("ne=1/");
	private static final EqNaming OLT_B = new EqNaming("ne=2/");

	@Test
	public void switchingToAnOltWithoutPortsDropsThePreviousOltsRows() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// getOltIgmpFacade builds a new proxy on each call; the proxy holds no state, so every
		// call gets the same answers.
		final CmClientModule module = new CmClientModule() {
			@Override
			public IOltIgmpFacade getOltIgmpFacade() {
				return facade();
			}
		};
		ClientContext.setModuleManager(new OneModuleManager(module));

		// One-element arrays carry values out of the anonymous Runnables, which can only capture
		// final locals.
		final IgmpPortView[] view = new IgmpPortView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view[0] = new IgmpPortView();
				try {
					view[0].initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				view[0].addListener(null);
				view[0].update(null, OLT_A);
			}
		});
		awaitLoad(view[0]);
		// OLT A's single entry gives one row.
		assertEquals(1, rowCount(view[0]));

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view[0].update(null, OLT_B);
			}
		});
		awaitLoad(view[0]);
		assertEquals("rows of the previous OLT are still shown", 0, rowCount(view[0]));
	}

	/** OLT A has one IGMP port entry, OLT B none. */
	private static IOltIgmpFacade facade() {
		return (IOltIgmpFacade) Proxy.newProxyInstance(IgmpPortViewTest.class.getClassLoader(),
				new Class<?>[] { IOltIgmpFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// OLT_A is matched with equals, so any naming equal to it gets the entry,
						// which has port index 1 and a group count of 10.
						if (method.getName().equals("getIgmpPortInfo") && OLT_A.equals(args[0])) {
							IgmpPortInfo info = new IgmpPortInfo();
							info.setNe(OLT_A);
							info.setIgmpPortIndex(1);
							info.setGroupCount(10);
							List<IgmpPortInfo> infos = new ArrayList<IgmpPortInfo>();
							infos.add(info);
							return infos;
						}
						if (method.getName().equals("getIgmpPortInfo")) {
							// Any other OLT gets an empty list from getIgmpPortInfo, and every
							// other method returns null.
							return Collections.emptyList();
						}
						return null;
					}
				});
	}

	/** Waits for the load started by update to end, and for the table to be filled. */
	private static void awaitLoad(IgmpPortView view) throws Exception {
		Field field = IgmpPortView.class.getDeclaredField("refreshThread");
		field.setAccessible(true);
		((Thread) field.get(view)).join(10000);
		// The empty task runs after everything already queued, so table updates posted by the load
		// have been applied.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	private static int rowCount(final IgmpPortView view) throws Exception {
		final int[] count = new int[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// collectData is read on the event thread, the thread the table is filled on.
				count[0] = view.collectData().size();
			}
		});
		return count[0];
	}
}
