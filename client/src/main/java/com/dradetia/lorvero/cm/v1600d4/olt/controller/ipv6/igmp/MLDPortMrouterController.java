package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortMrouterModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortMrouterView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD接口IPv6组播路由配置控制器
 */
public class MLDPortMrouterController extends AbstractTabController<Bo, MLDPortMrouterView, MLDPortMrouterModel> {
    /**
     * Multicast router port settings are handled as generic Bo; callers must catch or propagate
     * the DradetiaException this constructor declares.
     */
    public MLDPortMrouterController(Class<MLDPortMrouterView> viewClass, Class<MLDPortMrouterModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
