/*
 * Opens the modify-permission dialog and fills it with the first row selected in the permission
 * list table. The modify controller obtained here is kept in a field, which setOkBtnVisableFalse
 * later uses to hide the OK button. bussinessAllowabled applies the same reserved-group rule as
 * the delete action.
 */
package com.dradetia.lorvero.sm.action.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.permission.ModifyPermissionController;
import com.dradetia.lorvero.sm.controller.permission.PermissionListController;
import com.dradetia.lorvero.sm.model.permission.ModifyPermissionModel;
import com.dradetia.lorvero.sm.model.permission.PermissionListModel;
import com.dradetia.lorvero.sm.view.permission.ModifyPermissionView;
import com.dradetia.lorvero.sm.view.permission.PermissionListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class OpenModifyPermissionViewAction  extends DradetiaAbstractAction{

	private static final long serialVersionUID = 4039724823341308932L;
	/**
	 * Set on each actionPerformed call and null until the first one, so setOkBtnVisableFalse
	 * requires that call to have happened.
	 */
	ModifyPermissionController controller;
	public OpenModifyPermissionViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SmClientModule clientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		controller = clientModule.getController(ModifyPermissionModel.class, ModifyPermissionView.class, ModifyPermissionController.class);
		// Opening happens before the selection is read; with no selected row the method returns
		// after the dialog is open, and initData is not called.
		ClientContext.getWindowManager().openAsDialog(controller);
        //传入数据
		PermissionListController permissionListController = clientModule.getController(PermissionListModel.class, PermissionListView.class, PermissionListController.class);
		DradetiaTTable<PermissionGroupEntry> datatable = permissionListController.getPermissionListTable();
		List<PermissionGroupEntry> entrys = datatable.getSelectRowDatas();
		if(CollectionUtils.isEmpty(entrys)) return ;
		// Only the first selected row is passed, even when several are selected.
		controller.initData(entrys.get(0));
	}
	
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<PermissionGroupEntry> table = (DradetiaTTable<PermissionGroupEntry>) instanceProvider;
		List<PermissionGroupEntry> entrys = table.getSelectRowDatas();
		// With no selection the action is allowed; only a reserved first row disables it.
		if(CollectionUtils.isEmpty(entrys)) return true;
		PermissionGroupEntry entry = entrys.get(0);
		Boolean isReserved = entry.getReserve();
		if(isReserved.equals(true)) return false;
		return true;
	}
	
	public void setOkBtnVisableFalse(){
		controller.getClientView().okBtn.setVisible(false);
	}
}
