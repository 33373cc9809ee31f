package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic.OnuPortBasicTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortBasicTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for Bo items with the basic tree view and model. Any DradetiaException from the
 * superclass constructor goes to the caller.
 */
public class OnuPortBasicTreeController extends AbstractTabController<Bo, OnuPortBasicTreeView, OnuPortBasicTreeModel> {

    public OnuPortBasicTreeController(Class<OnuPortBasicTreeView> clientViewClass, Class<OnuPortBasicTreeModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
