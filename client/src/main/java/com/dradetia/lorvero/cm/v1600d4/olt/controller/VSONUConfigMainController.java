/*
 * Binds the ONU configuration main view and model classes to a data-navigation controller over Bo
 * rows. Construction only hands both classes to the parent.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.VSONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.VSONUConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * VS-ONU-CONFIG-MAIN tab的控制器
 */
public class VSONUConfigMainController
    extends DataNavigationController<Bo, VSONUConfigMainView, VSONUConfigMainModel> {

    public VSONUConfigMainController(Class<VSONUConfigMainView> viewClass, Class<VSONUConfigMainModel> modelClass) {
        super(viewClass, modelClass);
    }

    /**
     * Supplies no sub-tab controllers: the result is null rather than an empty list, so this class
     * builds no child tabs itself.
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }
}
