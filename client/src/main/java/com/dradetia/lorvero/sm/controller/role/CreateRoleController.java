/*
 * Binds the role-creation screen's view and model classes to the shared client controller base;
 * this class adds no logic of its own.
 */
package com.dradetia.lorvero.sm.controller.role;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.role.CreateRoleModel;
import com.dradetia.lorvero.sm.view.role.CreateRoleView;

/**
 * Function:角色创建画面的Controller <br/>
 *
 */
public class CreateRoleController extends AbstractClientController<Object, CreateRoleView, CreateRoleModel> {
	/**
	 * Forwards both class objects unchanged to the base constructor, which decides how view and
	 * model are built.
	 */
	public CreateRoleController(Class<CreateRoleView> viewClass, Class<CreateRoleModel> modelClass) {
		super(viewClass, modelClass);
	}

}
