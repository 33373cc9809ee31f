/*
 * Binds OnuAuthPropertyView and OnuAuthPropertyModel together through AbstractTabController and
 * adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.onu.auth.controller;

import com.dradetia.lorvero.cm.onu.auth.model.OnuAuthPropertyModel;
import com.dradetia.lorvero.cm.onu.auth.view.OnuAuthPropertyView;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuAuthPropertyController extends AbstractTabController<OnuAuthProperty, OnuAuthPropertyView, OnuAuthPropertyModel> {

    /**
     * Hands the view and model classes to the base class, whose DradetiaException is passed on to
     * the caller.
     */
    public OnuAuthPropertyController(Class<OnuAuthPropertyView> viewClass, Class<OnuAuthPropertyModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
