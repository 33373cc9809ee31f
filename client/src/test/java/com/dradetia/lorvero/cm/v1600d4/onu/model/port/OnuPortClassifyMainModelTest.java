package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.awt.HeadlessException;

import org.junit.Test;

/**
 * The port classification tree of an ONU: a tree that cannot be built shows the error dialog, which
 * in these headless tests ends in a HeadlessException.
 */
public class OnuPortClassifyMainModelTest {

	@Test(expected = HeadlessException.class)
	public void aTreeWithoutSelectionShowsTheError() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));
		new OnuPortClassifyMainModel().getNavigationNodes();
	}
}
