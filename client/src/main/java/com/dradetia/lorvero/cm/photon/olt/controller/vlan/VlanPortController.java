package com.dradetia.lorvero.cm.photon.olt.controller.vlan;

import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanPortModel;
import com.dradetia.lorvero.cm.photon.olt.view.vlan.VlanPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller that pairs VlanPortView with VlanPortModel. Construction may throw
 * DradetiaException from the base tab controller.
 */
public class VlanPortController extends
		AbstractTabController<Bo, VlanPortView, VlanPortModel> {
    public VlanPortController(Class<VlanPortView> v, Class<VlanPortModel> m) throws DradetiaException {
        super(v, m);
    }
}
