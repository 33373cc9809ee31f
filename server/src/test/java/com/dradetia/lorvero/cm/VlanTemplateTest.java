/*
 * Checks over the running test server that saving the VLAN template list replaces the stored list
 * as a whole. One template is stored, read back, given a second template at index 0, and saved
 * again, and the read then counts two.
 */
package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The VLAN templates through CmFacade: the whole list is sent back with a new template put first.
 */
public class VlanTemplateTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@Test
	public void newTemplateSavedNextToStoredOne() {
		CmFacade cm = TestServer.facade(CmFacade.class);
		cm.setVlanTemplate(Arrays.asList(new VlanPonMapping()));
		// Copied into an ArrayList so the insert at index 0 works whatever list type the facade
		// returns.
		List<VlanPonMapping> templates = new ArrayList<VlanPonMapping>(cm.getVlanTemplate());
		assertEquals(1, templates.size());
		templates.add(0, new VlanPonMapping());
		cm.setVlanTemplate(templates);
		assertEquals(2, cm.getVlanTemplate().size());
	}
}
