/*
 * Declares a tab controller that binds SipParamCfgView to SipParamCfgModel and types its data as
 * OnuSipInfo rather than generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.SipParamCfgModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.SipParamCfgView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SipParamCfgController extends AbstractTabController<OnuSipInfo, SipParamCfgView, SipParamCfgModel> {

    /**
     * Both classes go unchanged to AbstractTabController, and any DradetiaException from that
     * constructor reaches the caller.
     */
    public SipParamCfgController(Class<SipParamCfgView> clientViewClass, Class<SipParamCfgModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
