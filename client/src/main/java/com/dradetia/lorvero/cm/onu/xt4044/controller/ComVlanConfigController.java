/*
 * Tab controller for serial VLAN config rows. SaveComVlanConfigAction collects the rows to save
 * from its view and passes the list read back to setTable. It only forwards its constructor to
 * AbstractTabController.
 */
package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.ComVlanConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComVlanConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class ComVlanConfigController extends AbstractTabController<ComVlanConfig, ComVlanConfigView, ComVlanConfigModel> {

    public ComVlanConfigController(Class<ComVlanConfigView> viewClass, Class<ComVlanConfigModel> modelClass)
            throws DradetiaException {
        super(viewClass, modelClass);
    }

}
