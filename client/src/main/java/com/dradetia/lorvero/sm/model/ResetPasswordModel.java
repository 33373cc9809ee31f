/*
 * Client model over User whose init ignores every argument and does nothing.
 */
package com.dradetia.lorvero.sm.model;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * Function:ResetPasswordModel <br/>
 *
 */
public class ResetPasswordModel extends AbstractClientModel<User> {
	@Override
	public void init(Object... objects) {
	}

}
