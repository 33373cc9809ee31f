/*
 * Binds OnuPortFlowControlView and OnuPortBizModel to AbstractTabController for OnuPortInfo items.
 * It adds no behaviour beyond passing both class objects on.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic.OnuPortBizModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortFlowControlView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortBizController extends AbstractTabController<OnuPortInfo, OnuPortFlowControlView, OnuPortBizModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortBizController(Class<OnuPortFlowControlView> clientViewClass, Class<OnuPortBizModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
