/*
 * Declares a tab controller that binds OnuSipDigitCfgView to OnuSipDigitCfgModel and types its
 * data as OnuSipDigitCfg rather than generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuSipDigitCfgModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuSipDigitCfgView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuSipDigitCfgController extends AbstractTabController<OnuSipDigitCfg, OnuSipDigitCfgView, OnuSipDigitCfgModel> {

    /**
     * Forwards both classes unchanged to AbstractTabController, and any DradetiaException from
     * that constructor propagates to the caller.
     */
    public OnuSipDigitCfgController(Class<OnuSipDigitCfgView> clientViewClass, Class<OnuSipDigitCfgModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
