/*
 * Pairs VlanTableView with VlanTableModel through AbstractTabController, and everything beyond
 * construction is left to that superclass.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over VlanConfigInfo data, the type also used by VlanTableItemController.
 * Construction may throw DradetiaException.
 */
public class VlanTableController extends AbstractTabController<VlanConfigInfo, VlanTableView, VlanTableModel> {

    /**
     * The superclass call has no handling around it, so if it fails, the caller gets no controller
     * instance.
     */
    public VlanTableController(Class<VlanTableView> classView, Class<VlanTableModel> classModel) throws DradetiaException {
        super(classView, classModel);
    }
}
