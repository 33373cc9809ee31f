/*
 * Drives the VoIP main navigation view. After the base DataNavigationController initializes data,
 * it resets the view's navigation, then refreshes the model's navigation, and returns the base
 * result.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * Navigation controller for the VoIP main view. Unlike the tab controllers here, its constructor
 * declares no DradetiaException.
 */
public class OnuVoipMainController extends DataNavigationController<Bo, OnuVoipMainView, OnuVoipMainModel> {

    /**
     * Passes both classes unchanged to DataNavigationController.
     */
    public OnuVoipMainController(Class<OnuVoipMainView> clientViewClass, Class<OnuVoipMainModel> clientModelClass) {
        super(clientViewClass, clientModelClass);
    }

    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

    @Override
    public boolean initData(Object... args) {
        // Base initialization runs first, and the reset and refresh below run whether it returned
        // true or false.
        boolean res = super.initData(args);
        // clientView and clientModel are inherited fields, and the view is reset before the model
        // refresh.
        clientView.resetNavigation();
        clientModel.refreshNavigation();
        // The result of super.initData is returned unchanged, so a false from the base is never
        // hidden by the navigation steps.
        return res;
    }
}
