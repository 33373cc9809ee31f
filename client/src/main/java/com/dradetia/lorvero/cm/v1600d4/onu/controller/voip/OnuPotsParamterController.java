/*
 * Declares a tab controller in the voip package that uses the profile package's
 * OnuPotsParamterView and VoipProfileModel over generic Bo data, adding no behavior.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuPotsParamterView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPotsParamterController extends AbstractTabController<Bo, OnuPotsParamterView, VoipProfileModel> {

    /**
     * Passes both classes unchanged to the base constructor, and any DradetiaException from it
     * reaches the caller.
     */
    public OnuPotsParamterController(Class<OnuPotsParamterView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
