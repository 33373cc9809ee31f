/*
 * Tab controller for ONU serial connect mode rows. SaveOnuComConnectModeAction reads the rows to
 * send from its view's collectData and hands the list read back to setConnectModeConfigs on that
 * same view. The constructor only forwards to AbstractTabController.
 */
package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConnectModeConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConnectModeConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuComConnectModeConfigController extends AbstractTabController<ConnectModeConfig, OnuComConnectModeConfigView, OnuComConnectModeConfigModel> {

    public OnuComConnectModeConfigController(Class<OnuComConnectModeConfigView> viewClass,
            Class<OnuComConnectModeConfigModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
