/*
 * Declares a tab controller that binds OnuVoipProfileView to its own OnuVoipProfileModel, not
 * VoipProfileModel, over generic Bo data, with no added behavior.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.OnuVoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipProfileController extends AbstractTabController<Bo, OnuVoipProfileView, OnuVoipProfileModel> {

    /**
     * Hands both classes unchanged to the base constructor, and a DradetiaException from it
     * reaches the caller.
     */
    public OnuVoipProfileController(Class<OnuVoipProfileView> clientViewClass, Class<OnuVoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
