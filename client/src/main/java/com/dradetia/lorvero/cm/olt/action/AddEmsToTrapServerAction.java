/*
 * Menu action that asks the server, through the CM facade, to add the EMS as a trap server on the
 * OLT selected in the current tab of the OLT main view, then reports the result in a dialog.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import calralia.Node;

public class AddEmsToTrapServerAction extends DradetiaAbstractAction{

	private static final long serialVersionUID = 1879219570547203755L;

	public AddEmsToTrapServerAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltMainController oltMainController = module.getOltClientModule().getOltMainController();
		OltMainView clientView = oltMainController.getClientView();
		
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		// The target device comes from the current tab's model selection, not from the navigation
		// tree, and must be an Olt.
		Node selectNode = currentTabController.getClientModel().getSelectNode();
		Object userObject = selectNode.getBusinessObject();
		Olt olt = (Olt)userObject;
		try {
			module.getCmFacade().addEmsToTrapServer( olt.getDeviceName());
			
			// The success text is looked up by resource key, so the shown message depends on the
			// client's resource bundle.
			String successTitle = ClientContext.getString("cm.config.ne.basic.trapserverlist.addEmsSuccessed");
			DialogUtils.showInfoDialog(clientView.getWindow(), successTitle);
			
		} catch (Exception e1) {

			// On failure the error is shown and the trap server info view is disposed; on success
			// that view is left open.
			DialogUtils.showErrorExpandDialog(clientView.getWindow(),e1);
			module.getOltClientModule().getTrapServerInfoController().getClientView().dispose();
		}

	}

}
