/*
 * Binds ComModuleConfig rows to ComModuleConfigView and ComModuleConfigModel through the generic
 * tab controller. The view and model classes passed in are handed unchanged to the base class, and
 * no behaviour is added or overridden here.
 */
package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.ComModuleConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComModuleConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for serial module config rows. Construction goes straight to
 * AbstractTabController and may throw DradetiaException.
 */
public class ComModuleConfigController extends AbstractTabController<ComModuleConfig, ComModuleConfigView, ComModuleConfigModel> {

    public ComModuleConfigController(Class<ComModuleConfigView> viewClass, Class<ComModuleConfigModel> modelClass)
            throws DradetiaException {
        super(viewClass, modelClass);
    }

}
