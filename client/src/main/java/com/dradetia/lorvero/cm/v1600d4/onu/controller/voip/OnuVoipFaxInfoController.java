/*
 * Declares a tab controller that binds OnuVoipFaxInfoView to OnuVoipFaxInfoModel over generic Bo
 * data, with no behavior of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipFaxInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipFaxInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipFaxInfoController extends AbstractTabController<Bo, OnuVoipFaxInfoView, OnuVoipFaxInfoModel> {

    /**
     * Passes both classes unchanged to the base constructor, and any DradetiaException from it
     * reaches the caller.
     */
    public OnuVoipFaxInfoController(Class<OnuVoipFaxInfoView> clientViewClass, Class<OnuVoipFaxInfoModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
