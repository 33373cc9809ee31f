/*
 * Defines the GEM configuration tab controller as AbstractTabController specialised to Bo,
 * OnuCfgGemView and OnuCfgGemModel. It declares only a constructor, so any behaviour beyond
 * construction is inherited.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCfgGemModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgGemView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * ONU GEM 配置的Controller
 * ---------------------------------------------------------
 */
public class OnuCfgGemController extends AbstractTabController<Bo, OnuCfgGemView, OnuCfgGemModel> {

    /**
     * 构造函数
     *
     * @param iClass     主视图的实现类
     * @param mClass     主视图的模型实现类
     * @throws com.dradetia.lorvero.framework.exception.DradetiaException
     */
    public OnuCfgGemController(Class<OnuCfgGemView> iClass, Class<OnuCfgGemModel> mClass) throws DradetiaException {
        // The super call must be the first statement and nothing else runs here, so a
        // DradetiaException from it ends construction.
        super(iClass, mClass);
    }
}
