/*
 * Declares a tab controller that binds OnuVoIPPortNumberView to VoipProfileModel over generic Bo
 * data, with nothing beyond what AbstractTabController provides.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoIPPortNumberView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoIPPortNumberController extends AbstractTabController<Bo, OnuVoIPPortNumberView, VoipProfileModel> {

    /**
     * Forwards the view and model classes unchanged to the base constructor, and any
     * DradetiaException from it propagates to the caller.
     */
    public OnuVoIPPortNumberController(Class<OnuVoIPPortNumberView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
