/*
 * Tab controller whose rows are DhcpSNVlan objects, pairing DhcpSNVlanView with DhcpSNVlanModel.
 * It declares no members besides the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpSNVlanController extends AbstractTabController<DhcpSNVlan, DhcpSNVlanView, DhcpSNVlanModel> {

    /**
     * Forwards both class objects unchanged to the superclass. The typed Class parameters admit
     * only this view and model pair.
     */
    public DhcpSNVlanController(Class<DhcpSNVlanView> viewClass, Class<DhcpSNVlanModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
