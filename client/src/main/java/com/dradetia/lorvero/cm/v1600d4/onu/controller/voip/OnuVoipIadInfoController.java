/*
 * Declares a tab controller that binds OnuVoipIadInfoView to OnuVoipIadInfoModel over generic Bo
 * data, with no behavior of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipIadInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipIadInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipIadInfoController extends AbstractTabController<Bo, OnuVoipIadInfoView, OnuVoipIadInfoModel> {

    /**
     * Forwards both classes unchanged to the base constructor, and any DradetiaException from it
     * propagates to the caller.
     */
    public OnuVoipIadInfoController(Class<OnuVoipIadInfoView> clientViewClass, Class<OnuVoipIadInfoModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
