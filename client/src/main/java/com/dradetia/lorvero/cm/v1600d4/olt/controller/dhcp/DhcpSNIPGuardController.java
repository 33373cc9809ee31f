/*
 * Tab controller that pairs DhcpSNIPGuardView with DhcpSNIPGuardModel over rows typed as Bo. All
 * of its behavior comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNIPGuardModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNIPGuardView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpSNIPGuardController extends AbstractTabController<Bo, DhcpSNIPGuardView, DhcpSNIPGuardModel> {

    /**
     * Forwards both class objects unchanged. Their Class types restrict callers to exactly
     * DhcpSNIPGuardView and DhcpSNIPGuardModel.
     */
    public DhcpSNIPGuardController(Class<DhcpSNIPGuardView> viewClass, Class<DhcpSNIPGuardModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
