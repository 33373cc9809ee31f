package com.dradetia.lorvero.cm.photon.olt.controller.vlan;

import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanTableModel;
import com.dradetia.lorvero.cm.photon.olt.view.vlan.VlanTableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller that pairs VlanTableView with VlanTableModel. Construction may throw
 * DradetiaException from the base tab controller.
 */
public class VlanTableController extends
		AbstractTabController<Bo, VlanTableView, VlanTableModel> {
    public VlanTableController(Class<VlanTableView> v, Class<VlanTableModel> m) throws DradetiaException {
        super(v, m);
    }
}
