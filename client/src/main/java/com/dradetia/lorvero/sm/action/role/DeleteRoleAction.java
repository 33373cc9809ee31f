/*
 * Deletes the role selected in the role list and decides whether the delete is allowed for the
 * current selection. execute takes the first selected row of the role list table, asks the facade
 * to delete it by role name, and then selects the console's previously selected node again. Errors
 * are shown over the console window. bussinessAllowabled checks the table handed in by the
 * instance provider and refuses only when the first selected role is flagged reserved.
 */
package com.dradetia.lorvero.sm.action.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.role.RoleListController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.role.RoleListModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.role.RoleListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 
 * 删除角色Action. 已选中的表格中的第一条数据.
 */
public class DeleteRoleAction extends AbstractDeleteAction
{
	private static final long serialVersionUID = 4039724823341308932L;

	public DeleteRoleAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void execute(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		RoleListController roleListController = smClientModule.getController(RoleListModel.class,
				RoleListView.class, RoleListController.class);
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);

		// 获得角色列表中已选择的数据，即已选中的表格中的第一条数据
		DradetiaTTable<Role> roleListTable = roleListController.getRoleListTable();
		List<Role> roles = roleListTable.getSelectRowDatas();

		if (CollectionUtils.isEmpty(roles))
		{
			return;
		}
		// Captured before deleting so that selectedNode can redraw the same console node after the
		// role is gone.
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		Role role = roles.get(0);

		try
		{
			// The facade identifies the role by its name alone.
			smClientModule.getSmFacade().deleteRole(role.getRoleName());
			smConsoleController.selectedNode(selectNode);
		}
		catch (Exception ex)
		{
			DialogUtils.showErrorExpandDialog(smConsoleController.getClientView().getWindow(), ex);
		}
	}
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		// The cast assumes the instance provider is a table of Role rows.
		DradetiaTTable<Role> table = (DradetiaTTable<Role>)instanceProvider;
		List<Role> roles = table.getSelectRowDatas();
		
		// 判断有没有选中数据，没有表示可以执行
		if(CollectionUtils.isEmpty(roles))
		{
			return true;
		}
		
		// Only the first selected role decides the result. With rows A (not reserved) and B
		// (reserved) selected in that order, the result is true.
		Role role = roles.get(0);
		Boolean reservedRole = role.getReserved();
		//根据是否是预留角色，判断当前选中的角色是否能执行操作
		if(reservedRole.equals(true)) 
		{
			return false;
		}else{
			return true;
		}
		
	}
}
