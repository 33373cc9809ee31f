package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDGlobalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD全局配置控制器
 */
public class MLDGlobalController extends AbstractTabController<Bo, MLDGlobalView, MLDGlobalModel> {
    /**
     * Typed on generic Bo, not a dedicated info type; callers must catch or propagate the declared
     * DradetiaException.
     */
    public MLDGlobalController(Class<MLDGlobalView> viewClass, Class<MLDGlobalModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
