/*
 * Navigation controller over generic Bo data that binds VlanMainView and VlanMainModel through
 * DataNavigationController and supplies the tab list that the superclass asks for through getTabs.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class VlanMainController extends DataNavigationController<Bo, VlanMainView, VlanMainModel> {

    /**
     * Forwards both class objects unchanged to DataNavigationController.
     */
    public VlanMainController(Class<VlanMainView> classView, Class<VlanMainModel> classModel) {
        super(classView, classModel);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        // No tab controllers are built here, so getTabs yields null rather than a list, even an
        // empty one.
        return null;
    }
}
