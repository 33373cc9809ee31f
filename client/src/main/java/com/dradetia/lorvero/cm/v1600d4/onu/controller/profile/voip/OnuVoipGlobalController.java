package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipGlobalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipGlobalController extends AbstractTabController<Bo, OnuVoipGlobalView, VoipProfileModel> {

    /**
     * The view and model classes go unchanged to the superclass; a DradetiaException from its
     * construction propagates to the caller.
     */
    public OnuVoipGlobalController(Class<OnuVoipGlobalView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
