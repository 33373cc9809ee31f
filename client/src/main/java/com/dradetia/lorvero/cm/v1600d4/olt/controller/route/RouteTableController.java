/*
 * Pairs RouteTableView with RipInfoModel, the model class that RipInfoController also names, under
 * AbstractTabController typed on the generic Bo record.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RipInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RouteTableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RouteTableController extends AbstractTabController<Bo, RouteTableView, RipInfoModel> {

    /**
     * Passes both classes straight to the superclass.
     */
    public RouteTableController(Class<RouteTableView> viewClass, Class<RipInfoModel> modelClass) {
        super(viewClass, modelClass);
    }
}
