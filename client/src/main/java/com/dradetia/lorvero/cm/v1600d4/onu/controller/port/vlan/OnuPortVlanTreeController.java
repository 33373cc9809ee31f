/*
 * Controls the navigation tree of the port VLAN tab, wiring OnuPortVlanTreeView to
 * OnuPortVlanTreeModel through AbstractTabController with Bo as the data type.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan.OnuPortVlanTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 多业务接入-网络数据-vlan映射-端口vlan-导航树控制器。
 */
public class OnuPortVlanTreeController extends AbstractTabController<Bo, OnuPortVlanTreeView, OnuPortVlanTreeModel> {

    /**
     * Nothing is declared beyond this constructor. Callers must pass class objects that match the
     * generic view and model types, and the compiler checks this.
     */
    public OnuPortVlanTreeController(Class<OnuPortVlanTreeView> viewClass, Class<OnuPortVlanTreeModel> modelClass) throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }

}
