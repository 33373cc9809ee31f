/*
 * Declares a tab controller that binds OnuVoipInfoView to OnuVoipInfoModel and types its data as
 * OnuVoipInfo instead of generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipInfoView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipInfoController extends AbstractTabController<OnuVoipInfo, OnuVoipInfoView, OnuVoipInfoModel> {

    /**
     * Passes both classes unchanged to the base constructor, and any DradetiaException raised
     * there reaches the caller.
     */
    public OnuVoipInfoController(Class<OnuVoipInfoView> clientViewClass, Class<OnuVoipInfoModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
