/*
 * Module-level controller for PhotoSwitchView and PhotoSwitchModel, built on
 * AbstractClientController; it adds nothing beyond construction.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.PhotoSwitchModel;
import com.dradetia.lorvero.cm.other.edfa.view.PhotoSwitchView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotoSwitchController extends AbstractClientController<Bo, PhotoSwitchView, PhotoSwitchModel> {
    public PhotoSwitchController(Class<PhotoSwitchView> viewCls, Class<PhotoSwitchModel> modelCls) throws DradetiaException {
        // Passes the view and model classes to the base constructor, and any DradetiaException
        // from it propagates.
        super(viewCls, modelCls);
    }

}
