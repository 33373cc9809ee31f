package com.dradetia.lorvero.cm.other.hfc.controller;

import com.dradetia.lorvero.cm.other.hfc.mode.OAPumpModel;
import com.dradetia.lorvero.cm.other.hfc.view.OAPumpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * OAPump的控制器
 */
public class OAPumpController extends AbstractClientController<Bo, OAPumpView, OAPumpModel> {

    /**
     * Declares DradetiaException, so code building this controller must catch or rethrow it, unlike
     * ModuleInfoController.
     */
    public OAPumpController(Class<OAPumpView> viewClass, Class<OAPumpModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
