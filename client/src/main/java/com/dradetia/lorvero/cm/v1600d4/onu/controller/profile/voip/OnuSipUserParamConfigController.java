/*
 * Declares a tab controller that binds OnuSipUserParamConfigView to VoipProfileModel over generic
 * Bo data, with no members beyond its constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipUserParamConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuSipUserParamConfigController extends AbstractTabController<Bo, OnuSipUserParamConfigView, VoipProfileModel> {

    /**
     * Passes both classes unchanged to AbstractTabController, and any DradetiaException from that
     * constructor reaches the caller.
     */
    public OnuSipUserParamConfigController(Class<OnuSipUserParamConfigView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
