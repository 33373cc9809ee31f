/*
 * Binds the IGMP primary view and the shared OnuPortCommonModel to AbstractTabController for
 * generic Bo items. It adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortCommonModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpPrimaryView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortIgmpPrimaryController extends AbstractTabController<Bo, OnuPortIgmpPrimaryView, OnuPortCommonModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnuPortIgmpPrimaryController(Class<OnuPortIgmpPrimaryView> clientViewClass,
                                        Class<OnuPortCommonModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

}
