/*
 * Binds a port VLAN tab to OnuPortVlanView and OnuPortVlanModel through AbstractTabController. Its
 * data type is OnuPortVlanInfo, where the other tab controllers in this package pass the general
 * Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan.OnuPortVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 端口vlan
 */
public class OnuPortVlanController extends AbstractTabController<OnuPortVlanInfo, OnuPortVlanView, OnuPortVlanModel> {

    /**
     * This constructor is the class's only member, so all of its behaviour comes from
     * AbstractTabController applied to these three type arguments.
     */
    public OnuPortVlanController(Class<OnuPortVlanView> viewClass, Class<OnuPortVlanModel> modelClass) throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }

}
