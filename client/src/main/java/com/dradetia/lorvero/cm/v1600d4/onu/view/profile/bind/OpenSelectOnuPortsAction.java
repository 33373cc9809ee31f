/*
 * Opens the ONU selection dialog for a batch-config controller. It fetches the selection
 * controller from the CM module and registers the batch controller as its listener. It passes
 * false to hide ONU cards in the tree, shows the dialog, and then seeds the model with the OLT
 * name taken from the batch controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.event.ActionEvent;

public class OpenSelectOnuPortsAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 5560898754242511748L;
	private GeneralBatchConfigController controller;
	
	public OpenSelectOnuPortsAction(String actionId,GeneralBatchConfigController controller) {
		super(actionId);
		this.controller = controller;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
    	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    	OnuSelectController onuSelectController = module.getController(OnuSelectModel.class, OnuSelectView.class, OnuSelectController.class);
    	onuSelectController.addOnuSelectListener(controller);
    	onuSelectController.getClientView().setViewParams(false);
    	ClientContext.getWindowManager().openAsDialog(onuSelectController);
		// Runs after openAsDialog, and the list holds exactly one entry: the controller's OLT
		// name.
		onuSelectController.getClientModel().setModel(SysUtils.newArrayList(new EqNaming[]{controller.getOltNaming()}));
	}
}
