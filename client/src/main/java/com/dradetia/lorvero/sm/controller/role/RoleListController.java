/*
 * Ties the role list view and model into a tab controller over Role rows and exposes the view's
 * table so callers can reach the listed roles.
 */
package com.dradetia.lorvero.sm.controller.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.sm.model.role.RoleListModel;
import com.dradetia.lorvero.sm.view.role.RoleListView;

/**
 * Function:角色列表画面的Controller<br/>
 * 
 */
public class RoleListController extends AbstractTabController<Role, RoleListView, RoleListModel> {

	/**
	 * Hands both classes to the tab controller base; any DradetiaException raised there propagates
	 * to the caller.
	 */
	public RoleListController(Class<RoleListView> v, Class<RoleListModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * Fetches the table from the current client view on every call instead of caching it.
	 */
	public DradetiaTTable<Role> getRoleListTable() {
		return getClientView().getTable();
	}
}
