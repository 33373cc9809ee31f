/*
 * Binds AbstractTabController to the RipInterfaceInfo record type, RipInterfaceView and
 * RipInterfaceModel instead of the generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RipInterfaceModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RipInterfaceView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RipInterfaceController extends AbstractTabController<RipInterfaceInfo, RipInterfaceView, RipInterfaceModel> {

    /**
     * Forwards both classes unchanged and declares no checked exception, so callers need no try
     * block.
     */
    public RipInterfaceController(Class<RipInterfaceView> viewClass, Class<RipInterfaceModel> modelClass) {
        super(viewClass, modelClass);
    }

}
