/*
 * Controller for the ONU serial configuration container, a data navigation controller over plain
 * Object items. The save actions in this package fetch it from the module only for its view's
 * window, which parents their waiting and error dialogs.
 */
package com.dradetia.lorvero.cm.onu.xt4044.controller;

import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class OnuComConfigController extends DataNavigationController<Object, OnuComConfigView, OnuComConfigModel>{

    /**
     * The view and model classes pass straight to DataNavigationController; unlike the tab
     * controllers, this constructor declares no checked exception.
     */
    public OnuComConfigController(Class<OnuComConfigView> viewClass, Class<OnuComConfigModel> modelClass) {
        super(viewClass, modelClass);
    }

    @Override
    protected List<AbstractTabController<Object, AbstractTabView<Object>, AbstractTabModel<Object>>> getTabs() {
        return null;
    }


}
