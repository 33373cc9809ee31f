/*
 * Declares a tab controller that binds OnuVoipPotsInfoView to OnuVoipPotsInfoModel over generic Bo
 * data, with no added behavior.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipPotsInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipPotsInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipPotsInfoController extends AbstractTabController<Bo, OnuVoipPotsInfoView, OnuVoipPotsInfoModel> {

    /**
     * Hands both classes unchanged to the base constructor, and any DradetiaException from it
     * reaches the caller.
     */
    public OnuVoipPotsInfoController(Class<OnuVoipPotsInfoView> clientViewClass, Class<OnuVoipPotsInfoModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
