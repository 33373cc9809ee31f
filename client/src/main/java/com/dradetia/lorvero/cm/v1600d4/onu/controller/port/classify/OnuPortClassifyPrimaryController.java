/*
 * Binds the classify primary view and the shared OnuPortCommonModel to AbstractTabController for
 * generic Bo items. It adds no behaviour beyond passing both class objects on.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.classify;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortCommonModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyPrimaryView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortClassifyPrimaryController extends AbstractTabController<Bo, OnuPortClassifyPrimaryView, OnuPortCommonModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortClassifyPrimaryController(Class<OnuPortClassifyPrimaryView> clientViewClass,
                                            Class<OnuPortCommonModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
