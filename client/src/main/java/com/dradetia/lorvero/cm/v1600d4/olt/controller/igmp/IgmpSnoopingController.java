/*
 * Connects the IGMP snooping settings view and model to the tab controller base, typed on
 * IgmpConfig rather than on an info row type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpSnoopingModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpSnoopingView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP SNOOPING settings controller.
 */
public class IgmpSnoopingController extends AbstractTabController<IgmpConfig, IgmpSnoopingView, IgmpSnoopingModel> {
    /**
     * Forwards both classes to the base unchanged; no checked exception is declared.
     */
    public IgmpSnoopingController(Class<IgmpSnoopingView> viewClass, Class<IgmpSnoopingModel> modelClass) {
        super(viewClass, modelClass);
    }
}
