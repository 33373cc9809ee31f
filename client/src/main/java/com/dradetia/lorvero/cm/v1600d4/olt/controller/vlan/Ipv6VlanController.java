/*
 * Binds Ipv6VlanView and Ipv6VlanModel to Ipv6VlanInfo data as a tab controller and adds nothing
 * beyond what AbstractTabController supplies.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.Ipv6VlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.Ipv6VlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class Ipv6VlanController extends AbstractTabController<Ipv6VlanInfo, Ipv6VlanView, Ipv6VlanModel> {

    /**
     * Hands both class objects straight to the superclass and, unlike ArpConfigController,
     * declares no checked exception.
     */
    public Ipv6VlanController(Class<Ipv6VlanView> classView, Class<Ipv6VlanModel> classModel) {
        super(classView, classModel);
    }

}
