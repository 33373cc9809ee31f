package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpReservedAddrModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpReservedAddrView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for DHCP reserved addresses; it only passes view and model classes upward and
 * propagates any DradetiaException.
 */
public class DhcpReservedAddrController extends AbstractTabController<DhcpReservedAddrInfo, DhcpReservedAddrView, DhcpReservedAddrModel> {

    public DhcpReservedAddrController(Class<DhcpReservedAddrView> viewClass, Class<DhcpReservedAddrModel> modelClass) throws DradetiaException {

	super(viewClass, modelClass);
    }

}
