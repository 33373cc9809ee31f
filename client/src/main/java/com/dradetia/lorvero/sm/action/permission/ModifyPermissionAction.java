/*
 * Saves edits made in the modify-permission dialog through the module's facade. Reserved groups
 * are refused with an info message, and the dialog is closed without saving. Other groups are
 * updated, the dialog is closed, and the console gets back the node that was selected before the
 * update.
 */
package com.dradetia.lorvero.sm.action.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.permission.ModifyPermissionController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.permission.ModifyPermissionModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.permission.ModifyPermissionView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class ModifyPermissionAction  extends DradetiaAbstractAction{

	private static final long serialVersionUID = 4039724823341308932L;

	public ModifyPermissionAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		SmClientModule clientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		ModifyPermissionController modifyPermissionController = clientModule.getController(ModifyPermissionModel.class, ModifyPermissionView.class, ModifyPermissionController.class);
		SmConsoleController smConsoleController = clientModule.getController(SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		List<Object> entrys = modifyPermissionController.getClientView().collectData();
		// Nothing collected means nothing to save, so the dialog stays as it is.
		if(CollectionUtils.isEmpty(entrys)){return;}
		Node rootNode = smConsoleController.getClientView().getSelectedNode();
		// Only the first collected entry is used as the updated group.
		PermissionGroupEntry permissionDto = (PermissionGroupEntry)entrys.get(0);
		// Checked on the client before any server call, so a reserved group never reaches
		// updatePermissionGroup from this action; the dialog is closed either way.
		if(permissionDto.isReserve()){
			DialogUtils.showInfoDialog(modifyPermissionController.getClientView().getWindow(), "sm.defaultpermission can not changed");
			modifyPermissionController.getClientView().getWindow().dispose();
			return;
		}
		try {
			clientModule.getSmFacade().updatePermissionGroup(permissionDto);
			modifyPermissionController.getClientView().getWindow().dispose();
		    smConsoleController.selectedNode(rootNode);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(modifyPermissionController.getClientView().getWindow(),e);
		}
	}

}
