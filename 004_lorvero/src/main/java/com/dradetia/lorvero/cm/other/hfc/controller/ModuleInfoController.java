/*
 * Ties the module introduction view and model classes to the generic client controller, typed on
 * Bo, and adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.other.hfc.controller;

import com.dradetia.lorvero.cm.other.hfc.mode.ModuleInfoModel;
import com.dradetia.lorvero.cm.other.hfc.view.ModuleInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Module介绍区域的控制器
 */
public class ModuleInfoController extends AbstractClientController<Bo, ModuleInfoView, ModuleInfoModel> {

    /**
     * Declares no checked exception, so callers need no try block here.
     */
    public ModuleInfoController(Class<ModuleInfoView> viewClass, Class<ModuleInfoModel> modelClass) {
        super(viewClass, modelClass);
    }

}
