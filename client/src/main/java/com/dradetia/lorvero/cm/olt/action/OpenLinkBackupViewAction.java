/*
 * Opens the link backup dialog for a network element picked in the in-band management topology.
 * Unlike the generic actions, it asks the configuration module for a dedicated
 * LinkBackupController built from model, view and controller classes. It then opens that
 * controller and loads data for the element's device name.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 带内网管打开链路备份界面
 *
 */
public class OpenLinkBackupViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenLinkBackupViewAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		LinkBackupController controller = module.getController(LinkBackupModel.class, LinkBackupView.class, LinkBackupController.class);
		// The first selected object must be a calralia Element whose user object is an NeNode. Any
		// other type throws ClassCastException.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		
		// The NeNode is read before the dialog is opened, so a wrong selection fails before any
		// dialog appears.
		ClientContext.getWindowManager().openAsDialog(controller);
		// Only one initData call is made, with the device name taken from the NeNode itself.
		controller.initData(neNode.getDeviceName());
		
	}

}
