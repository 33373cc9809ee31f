/*
 * Acts as the upper-level controller for Ethernet port information, linking OnuPriPortInfoMainView
 * with OnuPriPortInfoMainModel under the general Bo data type through AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.priport;

import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortInfoMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @description 以太网端口信息-上层控制器
 */
public class OnuPriPortInfoMainController extends
        AbstractTabController<Bo, OnuPriPortInfoMainView, OnuPriPortInfoMainModel> {


    /**
     * The class has no members of its own and only fixes the generic types, so whatever the
     * superclass constructor builds from these classes is its whole state.
     */
    public OnuPriPortInfoMainController(Class<OnuPriPortInfoMainView>
                                                viewClass, Class<OnuPriPortInfoMainModel> modelClass)
            throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }
}
