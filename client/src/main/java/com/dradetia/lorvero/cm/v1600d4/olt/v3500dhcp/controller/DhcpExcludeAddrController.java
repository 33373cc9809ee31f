package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpExcludeAddrModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpExcludeAddrView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for DHCP excluded addresses; it only wires view and model into
 * AbstractTabController and propagates its DradetiaException.
 */
public class DhcpExcludeAddrController extends AbstractTabController<DhcpExcludeAddrInfo, DhcpExcludeAddrView, DhcpExcludeAddrModel> {

    public DhcpExcludeAddrController(Class<DhcpExcludeAddrView> viewClass, Class<DhcpExcludeAddrModel> modelClass) throws DradetiaException {
	super(viewClass, modelClass);

    }

}
