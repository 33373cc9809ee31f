package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDStaticGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDStaticGroupView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD静态组播控制器
 */
public class MLDStaticGroupController extends AbstractTabController<Bo, MLDStaticGroupView, MLDStaticGroupModel> {
    /**
     * Static group entries are handled as generic Bo; whoever creates this controller must catch
     * or propagate DradetiaException.
     */
    public MLDStaticGroupController(Class<MLDStaticGroupView> viewClass, Class<MLDStaticGroupModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
