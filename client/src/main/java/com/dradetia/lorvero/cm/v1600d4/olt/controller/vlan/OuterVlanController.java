/*
 * Binds OuterVlanView and OuterVlanModel to VlanConfig data through AbstractClientController, so
 * it is a standalone client controller rather than a navigator tab.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.OuterVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.OuterVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OuterVlanController extends AbstractClientController<VlanConfig, OuterVlanView, OuterVlanModel> {

    /**
     * Forwards both class objects to the superclass unchanged and adds no behaviour.
     */
    public OuterVlanController(Class<OuterVlanView> classView, Class<OuterVlanModel> classModel) {
        super(classView, classModel);
    }
}
