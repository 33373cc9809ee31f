/*
 * Controls the Ethernet port information navigation tree, tying OnuPriPortInfoTreeView to
 * OnuPriPortInfoTreeModel. The same view class also backs the POTS tree controller, which pairs it
 * with a different model.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortInfoTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息树-导航控制器
 */
public class OnuPriPortInfoTreeController extends
        AbstractTabController<Bo, OnuPriPortInfoTreeView, OnuPriPortInfoTreeModel> {

    /**
     * The constructor only forwards its arguments, so any change to tree behaviour belongs in the
     * view, the model or AbstractTabController.
     */
    public OnuPriPortInfoTreeController(Class<OnuPriPortInfoTreeView>
                                                viewClass, Class<OnuPriPortInfoTreeModel> modelClass)
            throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
