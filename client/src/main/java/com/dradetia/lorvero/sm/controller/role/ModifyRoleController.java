/*
 * Binds the role-editing screen's view and model classes to the shared client controller base;
 * this class adds no logic of its own.
 */
package com.dradetia.lorvero.sm.controller.role;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.role.ModifyRoleModel;
import com.dradetia.lorvero.sm.view.role.ModifyRoleView;

/**
 * 角色编辑画面的Controller
 *
 */
public class ModifyRoleController extends AbstractClientController<Object, ModifyRoleView, ModifyRoleModel> {
	/**
	 * Forwards both class objects unchanged to the base constructor, which decides how view and
	 * model are built.
	 */
	public ModifyRoleController(Class<ModifyRoleView> viewClass, Class<ModifyRoleModel> modelClass) {
		super(viewClass, modelClass);
	}

}
