/*
 * Declares a tab controller that pairs the OnuFaxModemView class with VoipProfileModel over
 * generic Bo data, with no behavior beyond what AbstractTabController supplies.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuFaxModemView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuFaxModemController extends AbstractTabController<Bo, OnuFaxModemView, VoipProfileModel> {

    /**
     * Hands both classes unchanged to the base constructor, and any DradetiaException it throws
     * reaches the caller.
     */
    public OnuFaxModemController(Class<OnuFaxModemView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
