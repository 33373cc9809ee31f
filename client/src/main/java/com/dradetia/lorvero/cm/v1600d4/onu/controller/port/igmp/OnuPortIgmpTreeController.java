package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp.OnuPortIgmpTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for Bo items with the IGMP tree view and model. Any DradetiaException from the
 * superclass constructor goes to the caller.
 */
public class OnuPortIgmpTreeController extends AbstractTabController<Bo, OnuPortIgmpTreeView, OnuPortIgmpTreeModel> {

    public OnuPortIgmpTreeController(Class<OnuPortIgmpTreeView> clientViewClass,
                                     Class<OnuPortIgmpTreeModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
