/*
 * Fills the VLAN rule view twice with an empty rule list and checks that its default button is
 * enabled afterwards. The view is fetched through its client controller, and the resource factory
 * and log manager are set in ClientContext once, before any test runs.
 */
package com.dradetia.lorvero.cm.ias;

import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rule dialog is kept by its controller and filled again each time it is opened.
 */
public class VlanRuleViewTest {

	@BeforeClass
	public static void setUpResources() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
	}

	@Test
	public void theDialogCanBeFilledASecondTime() {
		// Both initData calls below act on this one view object.
		VlanRuleView view = DradetiaGuiUtils.getClientController(VlanRuleView.class).getClientView();
		view.initData(Collections.<RuleDefine> emptyList());
		// the second fill empties the rule type combo before adding the types again
		view.initData(Collections.<RuleDefine> emptyList());
		assertTrue(view.getDefaultButton().isEnabled());
	}
}
