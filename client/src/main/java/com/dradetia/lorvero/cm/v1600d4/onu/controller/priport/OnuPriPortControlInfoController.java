/*
 * Drives the Ethernet port control information tab, joining OnuPriPortControlInfoView to
 * OnuPriPortInfoModel. The MAC limit and PKG table controllers in this package use the same model
 * class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortControlInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-控制信息
 */
public class OnuPriPortControlInfoController extends AbstractTabController<Bo, OnuPriPortControlInfoView, OnuPriPortInfoModel> {

    /**
     * Nothing is overridden, so loading, display and events for this tab follow
     * AbstractTabController with these view and model classes.
     */
    public OnuPriPortControlInfoController(Class<OnuPriPortControlInfoView>
                                                   viewClass, Class<OnuPriPortInfoModel> modelClass) throws
            DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
