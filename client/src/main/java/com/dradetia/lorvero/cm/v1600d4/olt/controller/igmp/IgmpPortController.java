/*
 * Connects the IGMP port view and model to the tab controller base, typed on IgmpPortInfo so that
 * all three share one row type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpPortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP port controller.
 */
public class IgmpPortController extends AbstractTabController<IgmpPortInfo, IgmpPortView, IgmpPortModel> {
    /**
     * Forwards both classes unchanged and declares no checked exception.
     */
    public IgmpPortController(Class<IgmpPortView> viewClass, Class<IgmpPortModel> modelClass) {
        super(viewClass, modelClass);
    }
}
