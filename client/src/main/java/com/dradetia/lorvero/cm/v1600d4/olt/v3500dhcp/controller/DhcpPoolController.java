package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpPoolModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpPoolView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for DHCP pools; it just wires view and model classes into AbstractTabController,
 * propagating DradetiaException.
 */
public class DhcpPoolController extends AbstractTabController<DhcpPoolInfo, DhcpPoolView, DhcpPoolModel> {

    public DhcpPoolController(Class<DhcpPoolView> viewClass, Class<DhcpPoolModel> modelClass) throws DradetiaException {
	super(viewClass, modelClass);

    }

}
