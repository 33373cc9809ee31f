package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.ComIpConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComIpConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for serial IP config rows. All setup is done by AbstractTabController, which may
 * throw DradetiaException.
 */
public class ComIpConfigController extends AbstractTabController<ComIpConfig, ComIpConfigView, ComIpConfigModel> {

    public ComIpConfigController(Class<ComIpConfigView> viewClass, Class<ComIpConfigModel> modelClass)
            throws DradetiaException {
        super(viewClass, modelClass);
    }

}
