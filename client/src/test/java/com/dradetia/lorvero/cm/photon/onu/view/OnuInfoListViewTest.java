/*
 * Checks that the add and re-register buttons and the MAC field, held in private fields of
 * OnuInfoListView, end up inside the view's own component tree once constructUi has run on the
 * event thread. The client context uses a plain CmClientModule with no facades overridden.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.awt.Component;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The photon ONU list tab: adding and re-registering an ONU can be reached on the tab.
 */
public class OnuInfoListViewTest {

	@Test
	public void addReRegisterAndMacAreOnTheTab() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));
		final OnuInfoListView view = new OnuInfoListView();
		// invokeAndWait blocks until the UI is built, so the fields are set before they are looked
		// up.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view.constructUi();
			}
		});
		for (String name : new String[] { "addButton", "reRegisterButton", "macField" }) {
			Field field = OnuInfoListView.class.getDeclaredField(name);
			field.setAccessible(true);
			// A null field fails here too, since a null component descends from nothing.
			assertTrue(name + " is not on the tab",
					SwingUtilities.isDescendingFrom((Component) field.get(view), view));
		}
	}
}
