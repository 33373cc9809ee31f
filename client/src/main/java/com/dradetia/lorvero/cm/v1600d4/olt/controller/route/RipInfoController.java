/*
 * Binds AbstractTabController to Bo, RipInfoView and RipInfoModel. RouteTableController in this
 * package names the same RipInfoModel class with a different view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RipInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RipInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RipInfoController extends AbstractTabController<Bo, RipInfoView, RipInfoModel> {

    public RipInfoController(Class<RipInfoView> viewClass, Class<RipInfoModel> modelClass) {
        super(viewClass, modelClass);
    }

}
