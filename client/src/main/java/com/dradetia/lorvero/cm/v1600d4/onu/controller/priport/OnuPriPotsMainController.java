/*
 * Controls the overall POTS window of Ethernet port information, joining OnuPriPotsMainView with
 * OnuPriPotsMainModel under the general Bo data type through AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-POTS-总窗口
 */
public class OnuPriPotsMainController extends AbstractTabController<Bo,
        OnuPriPotsMainView, OnuPriPotsMainModel> {

    /**
     * The constructor only forwards these class objects, and the class declares no fields or
     * overrides.
     */
    public OnuPriPotsMainController(Class<OnuPriPotsMainView>
                                            viewClass, Class<OnuPriPotsMainModel> modelClass) throws
            DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
