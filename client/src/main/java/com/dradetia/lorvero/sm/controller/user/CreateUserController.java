/*
 * Binds the user-creation screen's view and model classes to the shared client controller base;
 * this class adds no logic of its own.
 */
package com.dradetia.lorvero.sm.controller.user;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.user.CreateUserModel;
import com.dradetia.lorvero.sm.view.user.CreateUserView;

/**
 * Function:CreateUserController <br/>
 *
 */
public class CreateUserController extends AbstractClientController<Object, CreateUserView, CreateUserModel> {

	/**
	 * Forwards both class objects unchanged to the base constructor, which decides how view and
	 * model are built.
	 */
	public CreateUserController(Class<CreateUserView> viewClass, Class<CreateUserModel> modelClass) {
		super(viewClass, modelClass);
	}
}
