package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgMulVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * 用于多VLAN配置
 * ---------------------------------------------------------
 */
public class OnuCfgMulVlanController extends AbstractTabController<Bo, OnuCfgMulVlanView, OnuCfgMulVlanModel> {

    /**
     * 构造函数
     *
     * @param iClass 主视图的实现类
     * @param mClass 主视图的模型实现类
     */
    public OnuCfgMulVlanController(Class<OnuCfgMulVlanView> iClass, Class<OnuCfgMulVlanModel> mClass) throws DradetiaException {
        // DradetiaException is declared but not caught. Any failure in the base tab setup reaches
        // whoever creates this controller.
        super(iClass, mClass);
    }
}
