/*
 * Deletes a permission group chosen in the permission list table, and decides whether deletion is
 * offered for the current selection. execute takes the first selected row and sends its name as a
 * one-element list to the facade's bulk delete. It then passes the previously selected console
 * node back to the console controller. bussinessAllowabled blocks the action only when that first
 * selected row is marked reserved.
 */
package com.dradetia.lorvero.sm.action.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.permission.PermissionListController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.permission.PermissionListModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.permission.PermissionListView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class DeletePermissionAction  extends AbstractDeleteAction{

	private static final long serialVersionUID = 4039724823341308932L;

	public DeletePermissionAction(String actionId) {
		super(actionId);
	}

	@Override
	public void execute(ActionEvent ex) {
		SmClientModule clientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		PermissionListController controller = clientModule.getController(PermissionListModel.class, PermissionListView.class, PermissionListController.class);
		SmConsoleController consoleController=clientModule.getController(SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		DradetiaTTable<PermissionGroupEntry> datatable = controller.getPermissionListTable();
		// Only the first selected row is deleted even when several rows are selected; with no
		// selection the method returns quietly.
		List<PermissionGroupEntry> entrys = datatable.getSelectRowDatas();
		if(CollectionUtils.isEmpty(entrys)) return ;
		Node rootNode = consoleController.getClientView().getSelectedNode();
		PermissionGroupEntry entry = entrys.get(0);
		try {
			// The facade takes a list of names, so the single name is wrapped; deletion is keyed
			// by group name.
			List<String> permissionNames = new ArrayList<String>();
			permissionNames.add(entry.getPermissionGroupName());
			clientModule.getSmFacade().deletePermissionGroups(permissionNames);
			consoleController.selectedNode(rootNode);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(consoleController.getClientView().getWindow(),e);
		}
	}
	
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		// The provider is expected to be the permission table; the cast is unchecked.
		DradetiaTTable<PermissionGroupEntry> table = (DradetiaTTable<PermissionGroupEntry>) instanceProvider;
		List<PermissionGroupEntry> entrys = table.getSelectRowDatas();
		// An empty selection allows the action here; execute itself then does nothing.
		if(CollectionUtils.isEmpty(entrys)) return true;
		PermissionGroupEntry entry = entrys.get(0);
		Boolean isReserved = entry.getReserve();
		if(isReserved.equals(true)) return false;
		return true;
	}
}
