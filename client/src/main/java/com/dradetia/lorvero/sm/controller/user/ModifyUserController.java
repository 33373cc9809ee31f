/*
 * Binds the user-editing screen's view and model classes to the shared client controller base;
 * this class adds no logic of its own.
 */
package com.dradetia.lorvero.sm.controller.user;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.user.ModifyUserModel;
import com.dradetia.lorvero.sm.view.user.ModifyUserView;

/**
 * Function:ModifyUserController <br/>
 *
 */
public class ModifyUserController extends AbstractClientController<Object, ModifyUserView, ModifyUserModel> {

	/**
	 * Forwards both class objects unchanged to the base constructor, which decides how view and
	 * model are built.
	 */
	public ModifyUserController(Class<ModifyUserView> viewClass, Class<ModifyUserModel> modelClass) {
		super(viewClass, modelClass);
	}
}
