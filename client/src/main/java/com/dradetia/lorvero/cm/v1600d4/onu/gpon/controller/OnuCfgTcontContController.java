/*
 * Controller for the TCONT configuration tab, binding AbstractTabController to Bo, OnuCfgTcontView
 * and OnuCfgTcontModel, whose names lack the second Cont of the class name. It adds no state or
 * overrides.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgTcontModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgTcontView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU TCONT 配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgTcontContController extends AbstractTabController<Bo, OnuCfgTcontView, OnuCfgTcontModel> {

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws com.dradetia.lorvero.framework.exception.DradetiaException
     */
    public OnuCfgTcontContController(Class<OnuCfgTcontView> iClass, Class<OnuCfgTcontModel> mClass) throws DradetiaException {
        // Forwards both class objects as received, and a DradetiaException from the base
        // constructor propagates to the caller.
        super(iClass, mClass);
    }
}
