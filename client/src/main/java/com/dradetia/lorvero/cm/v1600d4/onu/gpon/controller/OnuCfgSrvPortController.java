/*
 * Service-port tab controller that specialises AbstractTabController to OnuCfgSrvPortView and
 * OnuCfgSrvPortModel over Bo. The constructor is its whole body, so the base class governs
 * everything after creation.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgSrvPortModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU Service Port 配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgSrvPortController extends AbstractTabController<Bo, OnuCfgSrvPortView, OnuCfgSrvPortModel> {

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws com.dradetia.lorvero.framework.exception.DradetiaException
     */
    public OnuCfgSrvPortController(Class<OnuCfgSrvPortView> iClass, Class<OnuCfgSrvPortModel> mClass) throws DradetiaException {
        // Construction is a single delegation, and a DradetiaException from the base setup leaves
        // the caller without a controller instance.
        super(iClass, mClass);
    }

}
