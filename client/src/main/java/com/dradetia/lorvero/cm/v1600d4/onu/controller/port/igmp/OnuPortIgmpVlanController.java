/*
 * Binds the IGMP VLAN tab's view and model classes to AbstractTabController and adds no behaviour
 * of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp.OnuPortIgmpVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller whose items are OnuPortIgmpVlanInfo records. Any DradetiaException from the
 * superclass constructor goes to the caller.
 */
public class OnuPortIgmpVlanController extends AbstractTabController<OnuPortIgmpVlanInfo, OnuPortIgmpVlanView, OnuPortIgmpVlanModel> {

    /**
     * Both class objects go to the superclass unchanged, and this subclass stores nothing itself.
     */
    public OnuPortIgmpVlanController(Class<OnuPortIgmpVlanView> clientViewClass,
                                    Class<OnuPortIgmpVlanModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
