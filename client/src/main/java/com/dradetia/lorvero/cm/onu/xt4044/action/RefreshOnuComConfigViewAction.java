/*
 * Action that reloads whichever tab is showing in the ONU COM configuration view. It looks up the
 * shared OnuComConfigController from CmClientModule, asks its view for the current tab controller
 * and calls init(true) on that tab's model.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

import java.awt.event.ActionEvent;

public class RefreshOnuComConfigViewAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -7065111875014495156L;
	public RefreshOnuComConfigViewAction() {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuComConfigController comController = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
		AbstractTabController currentTabController = comController.getClientView().getCurrentTabController();
		AbstractTabModel model = currentTabController.getClientModel();
		// Only the current tab's model is reinitialised here; other tabs are not touched.
		model.init(true);
	}

}
