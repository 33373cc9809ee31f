/*
 * Creates a permission group from the data entered in the create dialog. It reads the dialog's
 * collected entries and rejects a name that already exists on the server, ignoring case. Otherwise
 * it asks the module's facade to create the group. On success it closes the dialog and hands the
 * console the node that was selected beforehand; on failure the dialog stays open and shows the
 * error.
 */
package com.dradetia.lorvero.sm.action.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.permission.CreatePermissionController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.permission.CreatePermissionModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.permission.CreatePermissionView;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class CreatePermissionAction  extends DradetiaAbstractAction{

	private static final long serialVersionUID = 4039724823341308932L;

	public CreatePermissionAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		SmClientModule clientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		CreatePermissionController createPermissionController = clientModule.getController(CreatePermissionModel.class, CreatePermissionView.class, CreatePermissionController.class);
		SmConsoleController smConsoleController = clientModule.getController(SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		// Collected data from the open create dialog; an empty or null list means there is nothing
		// to create, so the action ends without any message.
		List<Object> entrys = createPermissionController.getClientView().collectData();
		if(CollectionUtils.isEmpty(entrys)){return;}
		// Captured before the server call so the same console node can be passed back to
		// selectedNode once the group exists.
		Node rootNode = smConsoleController.getClientView().getSelectedNode();
		// Only the first collected entry is used, and it must be a PermissionGroupEntry or the
		// cast fails.
		PermissionGroupEntry permissionGroupDto = (PermissionGroupEntry)entrys.get(0);
        //名称已存在（忽略大小写）时提示并中止创建
        List<PermissionGroupEntry> permissionsInTable = clientModule.getSmFacade().getAllPermissionGroups();
        Iterator<PermissionGroupEntry> iter = permissionsInTable.iterator();
        // Linear scan over every stored group: a new name "admin" is rejected when "Admin" already
        // exists, and the warning quotes the entered value.
        while(iter.hasNext()){
        	PermissionGroupEntry permissionInTable = iter.next();
        	if(permissionInTable.getPermissionGroupName().equalsIgnoreCase(permissionGroupDto.getPermissionGroupName())){
        	    DialogUtils.showWarnDialogCheckAlikeValue(createPermissionController.getClientView().getWindow(),"PermissionGroupEntry.permissionGroupName",": '"+permissionGroupDto.getPermissionGroupName()+"' ");
        		return;
        	}
        }
		// Any exception from the facade is caught here; the dialog is not disposed, so the entered
		// data remains for correction.
		try {
			clientModule.getSmFacade().createPermissionGroup(permissionGroupDto);
			createPermissionController.getClientView().getWindow().dispose();
		    smConsoleController.selectedNode(rootNode);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(createPermissionController.getClientView().getWindow(),e);
		}
	}

}
