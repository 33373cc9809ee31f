/*
 * Tab controller whose rows are Dhcpv6BindTableInfo objects, shown through Dhcpv6BindTableView and
 * backed by Dhcpv6BindTableModel. It adds no behavior of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6BindTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6BindTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class Dhcpv6BindTableController extends AbstractTabController<Dhcpv6BindTableInfo, Dhcpv6BindTableView, Dhcpv6BindTableModel> {

    /**
     * Hands both class objects to AbstractTabController unchanged. The typed parameters reject any
     * other view or model class at compile time.
     */
    public Dhcpv6BindTableController(Class<Dhcpv6BindTableView> viewClass, Class<Dhcpv6BindTableModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
