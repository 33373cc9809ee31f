package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortUserModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortUserView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * MLD端口用户配置控制器
 */
public class MLDPortUserController extends AbstractTabController<Bo, MLDPortUserView, MLDPortUserModel> {
    /**
     * Port user settings are handled as generic Bo; whoever creates this controller must catch or
     * propagate DradetiaException.
     */
    public MLDPortUserController(Class<MLDPortUserView> viewClass, Class<MLDPortUserModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
