package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpBindingModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpBindingView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for DHCP binding entries; it only passes the view and model classes to
 * AbstractTabController, whose DradetiaException propagates.
 */
public class DhcpBindingController extends AbstractTabController<DhcpBindingTableInfo, DhcpBindingView, DhcpBindingModel> {

    public DhcpBindingController(Class<DhcpBindingView> viewClass, Class<DhcpBindingModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);

    }

}
