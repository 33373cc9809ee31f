/*
 * Binds the permission-editing screen's view and model classes to the shared client controller
 * base, which holds the screen's logic; this class adds no behavior of its own.
 */
package com.dradetia.lorvero.sm.controller.permission;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.permission.ModifyPermissionModel;
import com.dradetia.lorvero.sm.view.permission.ModifyPermissionView;

/**
 * Function:权限编辑画面的Controller <br/>
 *
 */
public class ModifyPermissionController extends AbstractClientController<Object, ModifyPermissionView, ModifyPermissionModel> {
	/**
	 * Both class objects go straight to the base constructor as types, not instances, so the base
	 * decides how the view and model are created.
	 */
	public ModifyPermissionController(Class<ModifyPermissionView> viewClass, Class<ModifyPermissionModel> modelClass) {
		super(viewClass, modelClass);
	}

}
