/*
 * Binds AbstractTabController to Bo, Ipv6RouteView and Ipv6RouteModel, leaving all behaviour to
 * the superclass.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.Ipv6RouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.Ipv6RouteView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class Ipv6RouteController extends AbstractTabController<Bo, Ipv6RouteView, Ipv6RouteModel> {

    /**
     * Unlike several other controllers here, this constructor declares no checked exception, so
     * callers need no try block.
     */
    public Ipv6RouteController(Class<Ipv6RouteView> viewClass, Class<Ipv6RouteModel> modelClass) {
        super(viewClass, modelClass);
    }
}
