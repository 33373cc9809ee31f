/*
 * Reinitialises the model behind whichever tab is current in the OLT main view when the action
 * fires; other tabs are left as they are.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

import java.awt.event.ActionEvent;

public class RefreshOltMainViewAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -6770342180337629738L;
	public RefreshOltMainViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
		// The tab is looked up on each invocation, so the refresh follows the user's current tab
		// rather than one fixed at construction.
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		AbstractTabModel model = currentTabController.getClientModel();
		model.init(true);
	}

}
