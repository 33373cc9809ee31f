/*
 * Binds OnuPortEnableView and OnuPortBizModel to AbstractTabController for OnuPortInfo items. It
 * uses the same model class as OnuPortBizController and adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic.OnuPortBizModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortEnableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortEnableController extends AbstractTabController<OnuPortInfo, OnuPortEnableView, OnuPortBizModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortEnableController(Class<OnuPortEnableView> clientViewClass, Class<OnuPortBizModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
