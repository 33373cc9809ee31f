/*
 * Tab controller whose rows are DhcpSNPortCfgTableInfo objects, shown through
 * DhcpSNPortCfgTableView and backed by DhcpSNPortCfgTableModel. It adds nothing beyond these type
 * arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNPortCfgTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNPortCfgTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DhcpSNPortCfgTableController extends AbstractTabController<DhcpSNPortCfgTableInfo, DhcpSNPortCfgTableView, DhcpSNPortCfgTableModel> {

    /**
     * Hands the view and model classes to AbstractTabController unchanged. The typed parameters
     * mean a mismatched view or model class fails to compile.
     */
    public DhcpSNPortCfgTableController(Class<DhcpSNPortCfgTableView> viewClass, Class<DhcpSNPortCfgTableModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
