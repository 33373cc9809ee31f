/*
 * Declares a tab controller that binds OnuSipDigitConfigView to VoipProfileModel over generic Bo
 * data. VoipProfileModel is the same model type that the fax, POTS and SIP parameter controllers
 * in this package use, and the class defines nothing beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipDigitConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * The first type argument is plain Bo, unlike OnuSipDigitCfgController, which is typed to
 * OnuSipDigitCfg.
 */
public class OnuSipDigitConfigController extends AbstractTabController<Bo, OnuSipDigitConfigView, VoipProfileModel> {

    /**
     * Passes both classes straight to the superclass constructor. Any DradetiaException thrown there
     * reaches the caller unchanged.
     */
    public OnuSipDigitConfigController(Class<OnuSipDigitConfigView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
