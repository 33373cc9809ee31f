/*
 * Builds the ONU auth mode view and its listeners on the event thread, then clicks the private
 * Apply button there while no row is loaded. The test passes when the click returns without an
 * exception.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ONU auth mode page: applying the auth policy before any row is loaded.
 */
public class OnuAuthModeViewTest {

	@BeforeClass
	public static void setUpContext() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new ModuleManagerImpl());
	}

	@Test
	public void applyingThePolicyWithNoRowsLoadedDoesNotThrow() throws Exception {
		final OnuAuthModeView view = new OnuAuthModeView();
		// invokeAndWait blocks until the UI is built, so the button read below already exists.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view.constructUi();
				view.addListener(null);
			}
		});
		Field field = OnuAuthModeView.class.getDeclaredField("btnApply");
		field.setAccessible(true);
		final JButton applyButton = (JButton) field.get(view);
		// Any exception thrown by the listener comes back from invokeAndWait and fails the test.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// doClick runs the Apply listeners synchronously on the event thread, inside this
				// call.
				applyButton.doClick();
			}
		});
	}
}
