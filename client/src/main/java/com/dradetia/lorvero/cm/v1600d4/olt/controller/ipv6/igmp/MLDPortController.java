package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD接口配置控制器
 */
public class MLDPortController extends AbstractTabController<Bo, MLDPortView, MLDPortModel> {
    /**
     * Port settings are handled as generic Bo; callers must catch or propagate the DradetiaException
     * this constructor declares.
     */
    public MLDPortController(Class<MLDPortView> viewClass, Class<MLDPortModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
