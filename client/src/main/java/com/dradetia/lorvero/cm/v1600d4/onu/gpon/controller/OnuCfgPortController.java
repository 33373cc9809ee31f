/*
 * Port-configuration tab controller, a constructor-only subclass of AbstractTabController whose
 * type arguments tie it to OnuCfgPortView and OnuCfgPortModel, with Bo as the data type.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgPortModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU Port 配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgPortController extends AbstractTabController<Bo, OnuCfgPortView, OnuCfgPortModel> {

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws com.dradetia.lorvero.framework.exception.DradetiaException
     */
    public OnuCfgPortController(Class<OnuCfgPortView> iClass, Class<OnuCfgPortModel> mClass) throws DradetiaException {
        // The view and model classes reach the base constructor exactly as given, with no null
        // check here, and if that base setup throws DradetiaException no controller is created.
        super(iClass, mClass);
    }
}
