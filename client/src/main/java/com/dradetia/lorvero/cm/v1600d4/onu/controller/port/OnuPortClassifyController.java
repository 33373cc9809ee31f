/*
 * Binds the classify tab to its view and model classes for OnuPortClassifyInfo items. It adds no
 * behaviour of its own and only passes both class objects on to AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortClassifyModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortClassifyController extends AbstractTabController<OnuPortClassifyInfo, OnuPortClassifyView, OnuPortClassifyModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortClassifyController(Class<OnuPortClassifyView> clientViewClass, Class<OnuPortClassifyModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
