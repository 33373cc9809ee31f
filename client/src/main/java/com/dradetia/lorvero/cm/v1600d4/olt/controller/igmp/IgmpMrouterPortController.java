/*
 * Connects the multicast router port view and model to the tab controller base, typed on
 * IgmpMrouterPortInfo so that view, model and rows share one type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpMrouterPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpMrouterPortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP multicast routing port controller.
 */
public class IgmpMrouterPortController extends AbstractTabController<IgmpMrouterPortInfo, IgmpMrouterPortView, IgmpMrouterPortModel> {
    /**
     * Passes both classes through unchanged and declares no checked exception.
     */
    public IgmpMrouterPortController(Class<IgmpMrouterPortView> viewClass, Class<IgmpMrouterPortModel> modelClass) {
        super(viewClass, modelClass);
    }
}
