/*
 * Ties the user list view and model into a tab controller over User rows and exposes the view's
 * table so callers can reach the listed users.
 */
package com.dradetia.lorvero.sm.controller.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.sm.model.user.UserListModel;
import com.dradetia.lorvero.sm.view.user.UserListView;

/**
 * Function:UserListController <br/>
 *
 */

public class UserListController extends AbstractTabController<User, UserListView, UserListModel> {

	/**
	 * Hands both classes to the tab controller base; any DradetiaException raised there propagates
	 * to the caller.
	 */
	public UserListController(Class<UserListView> v, Class<UserListModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * Fetches the table from the current client view on every call instead of caching it.
	 */
	public DradetiaTTable<User> getUserListTable() {
		return getClientView().getTable();
	}
}
