/*
 * Popup-menu action that opens the ONU DBA dialog for the first selected topology element and then
 * passes that element's node to the controller's initData.
 */
package com.dradetia.lorvero.cm.onu.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuDbaViewAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuDbaViewAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuDbaController controller = module.getController(OnuDbaModel.class, OnuDbaView.class, OnuDbaController.class);
		// Only the first selection is used; its user object must be an NeNode, or the cast throws
		// ClassCastException.
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		// Called after openAsDialog, so the dialog is already open when the data is loaded.
		controller.initData(neNode);
	}

}
