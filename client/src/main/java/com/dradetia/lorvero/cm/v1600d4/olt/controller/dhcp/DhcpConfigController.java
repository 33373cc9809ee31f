/*
 * Tab controller whose rows are DhcpConfigInfo objects, pairing DhcpConfigView with
 * DhcpConfigModel. All of its behavior comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpConfigController extends AbstractTabController<DhcpConfigInfo, DhcpConfigView, DhcpConfigModel> {

    /**
     * Forwards the view and model classes unchanged. The Class parameter types admit only
     * DhcpConfigView and DhcpConfigModel.
     */
    public DhcpConfigController(Class<DhcpConfigView> viewClass, Class<DhcpConfigModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
