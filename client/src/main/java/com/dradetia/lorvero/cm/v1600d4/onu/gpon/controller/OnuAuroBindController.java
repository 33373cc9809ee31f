/*
 * Controller for the OnuAuroBind tab, which only fixes the generic view and model types and
 * otherwise behaves as AbstractTabController does.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuAuroBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuAuroBindView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/** 
 * ONU自动绑定TAB的控制器
 */
public class OnuAuroBindController extends AbstractTabController<Bo, OnuAuroBindView, OnuAuroBindModel> {
    
    /**
     * Delegates straight to super, and any DradetiaException raised there is left for the caller
     * to handle.
     */
    public OnuAuroBindController(Class<OnuAuroBindView> iClass, Class<OnuAuroBindModel> mClass) throws DradetiaException {
        super(iClass, mClass);
    }
}
