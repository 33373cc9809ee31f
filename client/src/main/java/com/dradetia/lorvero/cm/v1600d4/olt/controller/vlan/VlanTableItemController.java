/*
 * Binds VlanTableItemView and VlanTableItemModel to VlanConfigInfo data through
 * AbstractClientController, sharing that data type with the VlanTableController tab.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanTableItemModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanTableItemView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class VlanTableItemController extends AbstractClientController<VlanConfigInfo, VlanTableItemView, VlanTableItemModel> {

    /**
     * Forwards both class objects to the superclass unchanged.
     */
    public VlanTableItemController(Class<VlanTableItemView> classView, Class<VlanTableItemModel> classModel) {
        super(classView, classModel);
    }

}
