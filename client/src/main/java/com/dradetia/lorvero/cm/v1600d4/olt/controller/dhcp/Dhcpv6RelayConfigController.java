/*
 * Tab controller that pairs Dhcpv6RelayConfigView with Dhcpv6RelayConfigModel. It overrides
 * nothing, so all of its behavior comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6RelayConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6RelayConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * Tab whose rows are Dhcpv6RelayInfo. Its constructor, unlike most siblings, declares no
 * DradetiaException.
 */
public class Dhcpv6RelayConfigController extends AbstractTabController<Dhcpv6RelayInfo, Dhcpv6RelayConfigView, Dhcpv6RelayConfigModel> {

    /**
     * Takes exactly the view and model classes that the superclass is parameterized on and
     * forwards them unchanged, so passing a mismatched pair is a compile error.
     */
    public Dhcpv6RelayConfigController(Class<Dhcpv6RelayConfigView> viewClass, Class<Dhcpv6RelayConfigModel> modelClass) {
        super(viewClass, modelClass);
    }
}
