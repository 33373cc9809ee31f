/*
 * Adds a new, unsaved static route row to the table of the static route configuration view. It
 * picks an id from the ids already in the table and sets the row's NE to the naming held by the
 * controller's model. It also sets a default IP mask. Nothing is sent to the device here; the row
 * only exists in the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteCfgView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 新增静态路由视图行.
 */
public class AddStaticRouteAction extends DradetiaAbstractAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = 2291565422255894552L;

    /**
     * 构造函数.
     * @param actionId 资源Key
     */
    public AddStaticRouteAction(final String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        StaticRouteController controller = module.getController(StaticRouteModel.class, StaticRouteCfgView.class,
                StaticRouteController.class);
        DradetiaTTable<StaticRoute> table = controller.getClientView().getTable();
        StaticRoute Staticroute = new StaticRoute();
        // Sorting works directly on this list, so the table's own data order may change if
        // getAllDatas returns its backing list.
        List<StaticRoute> allDatas = table.getAllDatas();
        // i holds the last id accepted in the ascending scan; with an empty table it stays 0, and
        // the new id becomes 1.
        int i = 0;
        if (!CollectionUtils.isEmpty(allDatas)) {
            // The comparator orders rows by ascending id, so the scan below sees ids from lowest
            // to highest.
            Collections.sort(allDatas, new Comparator<StaticRoute>() {
                public int compare(StaticRoute o1, StaticRoute o2) {
                    long id1 = o1.getId();
                    long id2 = o2.getId();
                    if (id1 > id2) {
                        return 1;
                    } else if (id1 < id2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            for (StaticRoute profile : allDatas) {
                Long id = profile.getId();
                // The first id more than one above the previous one stops the scan, and the new id
                // becomes that id minus one. For ids 1,2,4: i goes 0→1→2, then 4-2=2>1 sets i=2,
                // so the new id is 3. For ids 1,5 the new id is 4. For a single id 3 the new id is
                // 2.
                if (id - i > 1) {
                    i = id.intValue() - 2;
                    break;
                }
                // With no jump the scan ends on the largest id, so ids 1,2,3 give i=3 and a new id
                // of 4.
                i = id.intValue();
            }
        }
        Staticroute.setId((long) (i + 1));
        Staticroute.setNe(controller.getClientModel().getNaming());
        // A new route starts with a /24 mask, and the user can edit it in the table.
        Staticroute.setStaticRouteIpMask("255.255.255.0");
        table.addRowData(Staticroute);
    }

}
