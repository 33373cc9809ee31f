/*
 * Tab controller that pairs Dhcpv6ServerPoolView with Dhcpv6ServerPoolModel. It overrides nothing,
 * so its behavior is entirely that of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerPoolModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerPoolView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * Tab whose rows are Dhcpv6ServerPoolInfo. Its constructor declares no DradetiaException, unlike
 * most sibling controllers.
 */
public class Dhcpv6ServerPoolController extends AbstractTabController<Dhcpv6ServerPoolInfo, Dhcpv6ServerPoolView, Dhcpv6ServerPoolModel> {

    /**
     * Forwards the view and model classes unchanged. Their Class parameter types restrict callers
     * to exactly Dhcpv6ServerPoolView and Dhcpv6ServerPoolModel.
     */
    public Dhcpv6ServerPoolController(Class<Dhcpv6ServerPoolView> viewClass, Class<Dhcpv6ServerPoolModel> modelClass) {
        super(viewClass, modelClass);
    }
}
