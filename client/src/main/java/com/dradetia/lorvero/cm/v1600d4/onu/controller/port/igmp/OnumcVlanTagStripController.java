/*
 * Tab controller over generic Bo items for the OnumcVlanTagStrip view and model. Apart from
 * passing the class objects to AbstractTabController, its only change is overriding initFilters so
 * that it contributes no filters.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp.OnumcVlanTagStripModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnumcVlanTagStripView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class OnumcVlanTagStripController extends AbstractTabController<Bo, OnumcVlanTagStripView, OnumcVlanTagStripModel> {

    /**
     * Any DradetiaException thrown by the superclass constructor reaches the caller unchanged.
     */
    public OnumcVlanTagStripController(Class<OnumcVlanTagStripView> clientViewClass,
                                       Class<OnumcVlanTagStripModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }

    /**
     * Adds nothing to filtersHolder, so the list the caller passes in comes back exactly as it was
     * given.
     */
    @Override
    protected void initFilters(List<AbstractFilter> filtersHolder) {
        // this tab has no filters
    }

}
