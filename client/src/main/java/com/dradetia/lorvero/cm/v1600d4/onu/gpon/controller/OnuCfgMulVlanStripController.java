/*
 * Provides the controller for the multi-VLAN strip tab, binding AbstractTabController to
 * OnuCfgMulVlanStripView and OnuCfgMulVlanStripModel with Bo as the data type. It holds no fields,
 * so instances share no state through this class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgMulVlanStripModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanStripView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * 用于多VLAN带下联端口配置
 * ---------------------------------------------------------
 */
public class OnuCfgMulVlanStripController extends AbstractTabController<Bo, OnuCfgMulVlanStripView, OnuCfgMulVlanStripModel> {

    /**
     * 构造函数
     *
     * @param iClass 主视图的实现类
     * @param mClass 主视图的模型实现类
     */
    public OnuCfgMulVlanStripController(Class<OnuCfgMulVlanStripView> iClass, Class<OnuCfgMulVlanStripModel> mClass) throws DradetiaException {
        // Passes both Class objects on unchanged, and the declared DradetiaException is not
        // caught.
        super(iClass, mClass);
    }
}
