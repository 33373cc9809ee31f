/*
 * Tab controller whose rows are DhcpServerConfInfo objects. It pairs DhcpServerConfView with
 * DhcpServerConfigModel, whose names differ in the Conf and Config spelling. All of its behavior
 * comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpServerConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpServerConfView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpServerConfigController extends AbstractTabController<DhcpServerConfInfo, DhcpServerConfView, DhcpServerConfigModel> {

    /**
     * Passes the view and model classes unchanged. The parameter types require exactly
     * DhcpServerConfView and DhcpServerConfigModel.
     */
    public DhcpServerConfigController(Class<DhcpServerConfView> viewClass, Class<DhcpServerConfigModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
