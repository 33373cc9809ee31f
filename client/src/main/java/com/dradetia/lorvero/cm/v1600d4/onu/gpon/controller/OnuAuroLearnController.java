/*
 * Typed tab controller for OnuAuroLearnView and OnuAuroLearnModel with Bo as the data type, and
 * construction is its only code.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuAuroLearnModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuAuroLearnView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/** 
 * ONU自学习结果TAB的控制器
 */
public class OnuAuroLearnController extends AbstractTabController<Bo, OnuAuroLearnView, OnuAuroLearnModel> {
    
    /**
     * Class is invariant in its type argument, so these parameters accept OnuAuroLearnView.class
     * and OnuAuroLearnModel.class but not a subclass's Class object without a cast.
     */
    public OnuAuroLearnController(Class<OnuAuroLearnView> iClass, Class<OnuAuroLearnModel> mClass) throws DradetiaException {
        super(iClass, mClass);
    }

}
