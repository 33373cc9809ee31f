package com.dradetia.lorvero.cm.v1600d4.onu.controller.port;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.OnuPortTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for generic Bo items with the OnuPortTree view and model. Any DradetiaException
 * from the superclass constructor goes to the caller.
 */
public class OnuPortTreeController extends AbstractTabController<Bo, OnuPortTreeView, OnuPortTreeModel> {

    public OnuPortTreeController(Class<OnuPortTreeView> clientViewClass, Class<OnuPortTreeModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
