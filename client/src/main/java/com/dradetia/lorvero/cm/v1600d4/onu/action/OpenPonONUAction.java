/*
 * Popup-menu action that opens the PON ONU dialog for the network element behind the first
 * selected topology element. After the dialog is opened, it passes that element's naming to the
 * view and then has the controller load data for it.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.PonONUController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.PonONUModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.PonONUView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenPonONUAction extends DefaultPopupMenuAction {


	private static final long serialVersionUID = 1081399270402803865L;

	public OpenPonONUAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The controller is looked up from the CM module by its model, view and controller
		// classes.
		PonONUController controller = module.getController(PonONUModel.class, PonONUView.class, PonONUController.class);
		// The first selection must be a calralia Element whose user object is a NeNode, or this cast
		// throws.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		EqNaming neNaming = neNode.getDeviceName();
		// The view gets the naming before initData, so it already holds it when data loading
		// starts.
		controller.getClientView().setNeNaming(neNaming);
		controller.initData(neNaming);
		
	}

}
