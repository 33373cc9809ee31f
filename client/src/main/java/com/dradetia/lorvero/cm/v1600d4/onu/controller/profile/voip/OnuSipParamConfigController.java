/*
 * Declares a tab controller that binds OnuSipParamConfigView to VoipProfileModel over generic Bo
 * data, adding no behavior of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipParamConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuSipParamConfigController extends AbstractTabController<Bo, OnuSipParamConfigView, VoipProfileModel> {

    /**
     * Passes both classes unchanged to the base constructor, and any DradetiaException raised
     * there propagates to the caller.
     */
    public OnuSipParamConfigController(Class<OnuSipParamConfigView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
