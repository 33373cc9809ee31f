/*
 * Tab controller whose rows are DhcpLeaseTableInfo objects, shown through DhcpLeaseTableView and
 * backed by DhcpLeaseTableModel. It adds no members beyond the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpLeaseTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpLeaseTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpLeaseTableController extends AbstractTabController<DhcpLeaseTableInfo, DhcpLeaseTableView, DhcpLeaseTableModel> {

    /**
     * Hands both class objects to the superclass unchanged. Because they are typed, callers can
     * pass only this view and model pair.
     */
    public DhcpLeaseTableController(Class<DhcpLeaseTableView> viewClass, Class<DhcpLeaseTableModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
