/*
 * Declares a tab controller in the voip package that uses the profile package's OnuVoipTimerView
 * and VoipProfileModel over generic Bo data.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipTimerView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipTimerController extends AbstractTabController<Bo, OnuVoipTimerView, VoipProfileModel> {

    /**
     * Forwards both classes unchanged to the base constructor, and a DradetiaException from it
     * propagates to the caller.
     */
    public OnuVoipTimerController(Class<OnuVoipTimerView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
