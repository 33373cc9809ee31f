/*
 * Controls the POTS navigation tree, pairing the POTS tree model OnuPriPotsInfoTreeModel with
 * OnuPriPortInfoTreeView. That view class also belongs to the Ethernet port tree controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsInfoTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortInfoTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-POTS-树
 */
public class OnuPriPotsInfoTreeController extends
        AbstractTabController<Bo, OnuPriPortInfoTreeView, OnuPriPotsInfoTreeModel> {

    /**
     * The view parameter is typed as OnuPriPortInfoTreeView, so callers must pass that class and
     * not a POTS-specific view. Nothing else is added.
     */
    public OnuPriPotsInfoTreeController(Class<OnuPriPortInfoTreeView>
                                                viewClass, Class<OnuPriPotsInfoTreeModel> modelClass)
            throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
