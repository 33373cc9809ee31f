/*
 * Binds the permission-creation screen's view and model classes to the shared client controller
 * base, which holds the screen's logic; this class adds no behavior of its own.
 */
package com.dradetia.lorvero.sm.controller.permission;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.permission.CreatePermissionModel;
import com.dradetia.lorvero.sm.view.permission.CreatePermissionView;

/**
 * Function:权限创建界面画面的Controller <br/>
 *
 */
public class CreatePermissionController extends AbstractClientController<Object, CreatePermissionView, CreatePermissionModel> {

	/**
	 * Both class objects go straight to the base constructor as types, not instances, so the base
	 * decides how the view and model are created.
	 */
	public CreatePermissionController(Class<CreatePermissionView> viewClass, Class<CreatePermissionModel> modelClass) {
		super(viewClass, modelClass);
	}

}
