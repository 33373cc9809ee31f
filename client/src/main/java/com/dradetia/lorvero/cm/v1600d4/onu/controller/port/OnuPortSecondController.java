package com.dradetia.lorvero.cm.v1600d4.onu.controller.port;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortSecondModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.OnuPortSecondView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for generic Bo items with the OnuPortSecond view and model. Any DradetiaException
 * from the superclass constructor goes to the caller.
 */
public class OnuPortSecondController extends AbstractTabController<Bo, OnuPortSecondView, OnuPortSecondModel> {

    public OnuPortSecondController(Class<OnuPortSecondView> clientViewClass, Class<OnuPortSecondModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
