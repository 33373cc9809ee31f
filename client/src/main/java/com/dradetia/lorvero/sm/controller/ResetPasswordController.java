/*
 * Client controller typed on User that ties ResetPasswordView to ResetPasswordModel; it inherits
 * everything from AbstractClientController and only forwards the classes.
 */
package com.dradetia.lorvero.sm.controller;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.sm.model.ResetPasswordModel;
import com.dradetia.lorvero.sm.view.ResetPasswordView;

public class ResetPasswordController extends AbstractClientController<User, ResetPasswordView, ResetPasswordModel> {

    public ResetPasswordController(Class<ResetPasswordView> viewClass, Class<ResetPasswordModel> modelClass) {
        super(viewClass, modelClass);
    }
}
