package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgPortVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortVlanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU的绑定端口VLAN配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgPortVlanController extends AbstractTabController<Bo, OnuCfgPortVlanView, OnuCfgPortVlanModel>{

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws DradetiaException
     */
    public OnuCfgPortVlanController(Class<OnuCfgPortVlanView> iClass, Class<OnuCfgPortVlanModel> mClass) throws DradetiaException {
        // Only OnuCfgPortVlanView.class and OnuCfgPortVlanModel.class match these parameter types.
        // A DradetiaException from the base constructor is not caught and propagates to the caller.
        super(iClass, mClass);
    }
}
