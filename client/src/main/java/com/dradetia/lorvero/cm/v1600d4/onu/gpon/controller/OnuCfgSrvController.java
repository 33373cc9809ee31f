/*
 * Controller for the service-configuration tab, built only by fixing AbstractTabController's type
 * arguments to Bo, OnuCfgSrvView and OnuCfgSrvModel. No fields, overrides or helper methods
 * appear, so all runtime behaviour belongs to the base class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgSrvModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU的服务配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgSrvController extends AbstractTabController<Bo, OnuCfgSrvView, OnuCfgSrvModel>{

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws com.dradetia.lorvero.framework.exception.DradetiaException
     */
    public OnuCfgSrvController(Class<OnuCfgSrvView> iClass, Class<OnuCfgSrvModel> mClass) throws DradetiaException {
        // Because Class is invariant, only Class objects typed exactly as OnuCfgSrvView and
        // OnuCfgSrvModel compile here without a cast.
        super(iClass, mClass);
    }
}
