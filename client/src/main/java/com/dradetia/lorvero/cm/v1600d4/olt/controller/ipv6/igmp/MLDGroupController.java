package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDGroupView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD多播组控制器
 */
public class MLDGroupController extends AbstractTabController<Bo, MLDGroupView, MLDGroupModel> {
    /**
     * Works on generic Bo rows; whoever builds this controller must catch or propagate the
     * declared DradetiaException.
     */
    public MLDGroupController(Class<MLDGroupView> viewClass, Class<MLDGroupModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
