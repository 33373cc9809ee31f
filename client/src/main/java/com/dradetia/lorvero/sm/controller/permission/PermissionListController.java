/*
 * Ties the permission-group list view and model into a tab controller whose rows are
 * PermissionGroupEntry objects. It also exposes the view's table so other code can read or act on
 * the listed groups.
 */
package com.dradetia.lorvero.sm.controller.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.sm.model.permission.PermissionListModel;
import com.dradetia.lorvero.sm.view.permission.PermissionListView;

/**
 * Function:权限列表画面的Controller <br/>
 *
 */
public class PermissionListController extends AbstractTabController<PermissionGroupEntry, PermissionListView, PermissionListModel> {

	/**
	 * Passes the view and model classes to the tab controller base; a DradetiaException raised
	 * there propagates to the caller.
	 */
	public PermissionListController(Class<PermissionListView> v, Class<PermissionListModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * Delegates to the current client view's table on each call rather than keeping its own
	 * reference.
	 */
	public DradetiaTTable<PermissionGroupEntry> getPermissionListTable() {
		return getClientView().getTable();
	}

}
