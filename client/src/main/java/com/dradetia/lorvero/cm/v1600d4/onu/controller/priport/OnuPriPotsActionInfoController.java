/*
 * Controls the POTS interface test tab, pairing OnuPriPotsActionInfoView with OnuPriPotsInfoModel.
 * That model class also serves the POTS basic information controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsActionInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description pots接口测试
 */
public class OnuPriPotsActionInfoController extends
        AbstractTabController<Bo, OnuPriPotsActionInfoView, OnuPriPotsInfoModel> {

    /**
     * There are no other members, so behaviour for this tab comes from AbstractTabController over
     * these view and model classes.
     */
    public OnuPriPotsActionInfoController(Class<OnuPriPotsActionInfoView>
                                                  viewClass, Class<OnuPriPotsInfoModel> modelClass)
            throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
