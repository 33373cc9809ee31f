/*
 * Binds VlanArpProxyView and VlanArpProxyModel to VlanIpConfig data through
 * AbstractClientController, while VlanIpConfigController handles the same VlanIpConfig type as a
 * navigator tab.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanArpProxyModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanArpProxyView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class VlanArpProxyController extends AbstractClientController<VlanIpConfig, VlanArpProxyView, VlanArpProxyModel> {

    /**
     * Forwards both class objects to the superclass unchanged and declares no checked exception.
     */
    public VlanArpProxyController(Class<VlanArpProxyView> classView, Class<VlanArpProxyModel> classModel) {
        super(classView, classModel);
    }

}
