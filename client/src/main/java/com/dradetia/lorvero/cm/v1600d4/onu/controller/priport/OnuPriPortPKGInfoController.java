/*
 * Handles the PKG table tab of Ethernet port information, joining OnuPriPortPKGInfoView with
 * OnuPriPortInfoModel. The control information and MAC limit controllers use the same model class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortPKGInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-PKG表
 */
public class OnuPriPortPKGInfoController extends
        AbstractTabController<Bo, OnuPriPortPKGInfoView, OnuPriPortInfoModel> {

    /**
     * Both class objects are forwarded unchanged, so the class contributes only its type
     * arguments.
     */
    public OnuPriPortPKGInfoController(Class<OnuPriPortPKGInfoView>
                                               viewClass, Class<OnuPriPortInfoModel> modelClass)
            throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
