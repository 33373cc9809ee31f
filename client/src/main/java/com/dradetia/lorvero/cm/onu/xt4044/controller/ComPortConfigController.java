/*
 * Tab controller for serial port config rows. SaveComPortConfigAction fetches it from the module,
 * collects rows from its view and writes the reloaded list back with setTable. Construction is
 * left wholly to AbstractTabController.
 */
package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.ComPortConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComPortConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class ComPortConfigController extends AbstractTabController<ComPortConfig, ComPortConfigView, ComPortConfigModel> {

    public ComPortConfigController(Class<ComPortConfigView> viewClass, Class<ComPortConfigModel> modelClass)
            throws DradetiaException {
        super(viewClass, modelClass);
    }

}
