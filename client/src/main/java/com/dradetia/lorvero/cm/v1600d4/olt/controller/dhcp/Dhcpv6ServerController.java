package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * Tab typed on plain Bo. Its constructor, unlike most siblings here, declares no DradetiaException.
 */
public class Dhcpv6ServerController extends AbstractTabController<Bo, Dhcpv6ServerView, Dhcpv6ServerModel> {

    public Dhcpv6ServerController(Class<Dhcpv6ServerView> viewClass, Class<Dhcpv6ServerModel> modelClass) {
        super(viewClass, modelClass);
    }
}
