/*
 * Top-level controller for the DHCP package. It extends DataNavigationController, binds
 * DhcpMainView to DhcpMainModel, and overrides only getTabs. That method's return type is a list
 * of tab controllers that are generic over Bo and the abstract tab view and model.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class DhcpMainController extends DataNavigationController<Bo, DhcpMainView, DhcpMainModel> {

    /**
     * Unlike most DHCP tab controllers, this constructor declares no DradetiaException.
     */
    public DhcpMainController(Class<DhcpMainView> viewClass, Class<DhcpMainModel> modelClass) {
        // Forwards the view and model classes unchanged to DataNavigationController, with no other
        // setup.
        super(viewClass, modelClass);
    }

    /**
     * Returns null instead of a list, so no tab controllers come from this method. Code reading
     * the result receives null rather than an empty list.
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

}
