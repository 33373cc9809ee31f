/*
 * Controls the POTS basic information tab, connecting OnuPriPotsInfoView to OnuPriPotsInfoModel.
 * It shares that model class with the POTS test controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-POTS-基本信息
 */
public class OnuPriPotsInfoController extends AbstractTabController<Bo, OnuPriPotsInfoView, OnuPriPotsInfoModel> {

    /**
     * The constructor supplies only the view and model classes, and all further behaviour is
     * inherited from AbstractTabController.
     */
    public OnuPriPotsInfoController(Class<OnuPriPotsInfoView>
                                            viewClass, Class<OnuPriPotsInfoModel> modelClass) throws
            DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
