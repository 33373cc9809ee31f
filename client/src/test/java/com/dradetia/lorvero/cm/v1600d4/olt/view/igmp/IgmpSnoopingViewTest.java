/*
 * Checks that Apply on the IGMP snooping view sends no configuration when the OLT has none. A
 * proxy facade answers null to every call and counts setIgmpConfig calls in sent. The view is
 * built on the event thread and loaded on the test thread. Apply is then clicked on the event
 * thread, where any exception would come back from invokeAndWait and fail the test.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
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
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The IGMP snooping tab of an OLT (IgmpSnoopingView): when the OLT has no IGMP configuration to
 * show, Apply sends nothing and does not fail. The facade is a stand-in; no server runs.
 */
public class IgmpSnoopingViewTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	/** The configurations that Apply sent. */
	private final AtomicInteger sent = new AtomicInteger();

	@Test
	public void applyWithoutAConfigurationSendsNothing() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final CmClientModule module = new CmClientModule() {
			@Override
			public IOltIgmpFacade getOltIgmpFacade() {
				return facade();
			}
		};
		ClientContext.setModuleManager(new OneModuleManager(module));

		final IgmpSnoopingView[] view = new IgmpSnoopingView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view[0] = new IgmpSnoopingView();
				try {
					view[0].initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				view[0].addListener(null);
			}
		});
		// Called off the event thread, the load runs here; the OLT has no configuration.
		view[0].update(null, OLT);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				applyButton(view[0]).doClick();
			}
		});
		// Zero means Apply never called setIgmpConfig.
		assertEquals(0, sent.get());
	}

	/** The OLT has no IGMP configuration. */
	private IOltIgmpFacade facade() {
		return (IOltIgmpFacade) Proxy.newProxyInstance(IgmpSnoopingViewTest.class.getClassLoader(),
				new Class<?>[] { IOltIgmpFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("setIgmpConfig")) {
							sent.incrementAndGet();
						}
						return null;
					}
				});
	}

	private static JButton applyButton(IgmpSnoopingView view) {
		// Reflection failures are wrapped in an unchecked exception so the helper can be called
		// inside Runnable.run, which cannot throw checked exceptions.
		try {
			Field field = IgmpSnoopingView.class.getDeclaredField("btnApply");
			field.setAccessible(true);
			return (JButton) field.get(view);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
