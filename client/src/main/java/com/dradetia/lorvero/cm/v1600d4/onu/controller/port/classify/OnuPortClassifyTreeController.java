package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.classify;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.classify.OnuPortClassifyTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for Bo items with the classify tree view and model. Any DradetiaException from the
 * superclass constructor goes to the caller.
 */
public class OnuPortClassifyTreeController extends AbstractTabController<Bo, OnuPortClassifyTreeView, OnuPortClassifyTreeModel> {

    public OnuPortClassifyTreeController(Class<OnuPortClassifyTreeView> clientViewClass,
                                         Class<OnuPortClassifyTreeModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
