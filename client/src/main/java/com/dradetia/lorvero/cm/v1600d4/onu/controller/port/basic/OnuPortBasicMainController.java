/*
 * Binds the basic port tab's main view and the shared OnuPortCommonModel to AbstractTabController
 * for generic Bo items. It adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortCommonModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortBasicMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortBasicMainController extends AbstractTabController<Bo, OnuPortBasicMainView, OnuPortCommonModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortBasicMainController(Class<OnuPortBasicMainView> clientViewClass, Class<OnuPortCommonModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
