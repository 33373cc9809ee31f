/*
 * Resolves the module, the ONU main view and its current tab afresh on each click and keeps no
 * state, so the action always acts on whichever tab is showing when it fires.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.cm.onu.view.ne.OnuBasicInfoView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.event.ActionEvent;

/**
 * Discards edits on the ONU main view's current tab, but only when that tab is an
 * OnuBasicInfoView. Any other tab is left untouched.
 */
public class ResetOnuBasicInfoAction extends DradetiaAbstractAction
{

	private static final long serialVersionUID = -9175023002889742144L;

	public ResetOnuBasicInfoAction(String actionId)
	{
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The module is looked up inside actionPerformed, not held in a field as the popup actions
		// are.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		AbstractTabView tabView = currentTabController.getClientView();
		// A null tab view fails this instanceof test, so it falls through and nothing is reset.
		if (tabView instanceof OnuBasicInfoView)
		{
			((OnuBasicInfoView) tabView).resetData();
		}
	}
}
