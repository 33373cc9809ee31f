/*
 * Deletes the static routes selected in the static route configuration table. It marks each
 * selected route with the delete action and sends them all in one call to the OLT route facade for
 * the NE held by the controller's model. Only when that call succeeds are the rows removed from
 * the table, matched by their id column. A private helper fetches ONU data service batch
 * configurations for an NE; its loop bodies do nothing, and it returns false.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteCfgView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.BatchConfigClientUtils;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 删除视图行.
 */
public class DeleteStaticRouteAction extends AbstractDeleteAction {
    private static final long serialVersionUID = 1264796058781615251L;

    public DeleteStaticRouteAction(final String actionId) {
        super(actionId);
    }

    /**
     * execute is the hook that AbstractDeleteAction calls.
     */
    @Override
    public void execute(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        StaticRouteController controller = module.getController(StaticRouteModel.class, StaticRouteCfgView.class,
                StaticRouteController.class);
        DradetiaTTable<StaticRoute> table = controller.getClientView().getTable();
        List<StaticRoute> selectRowDatas = table.getSelectRowDatas();
        //判断用户是否未选择任何视图行
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            // An empty selection shows an info dialog and returns before any device call.
            DialogUtils.showInfoDialog(controller.getClientView().getWindow(), "DeleteQinqAction.withoutSelectrow");
            return;
        }
        // The delete marker goes on the selected row objects themselves, so after a failed send
        // they still carry the delete action.
        for (StaticRoute stProfile : selectRowDatas) {
            stProfile.setStaticRouteAction(StaticRouteAction.delete);
        }
        try {
            // All selected routes go to the device in a single request, keyed by the NE naming
            // from the controller's model rather than by each route's own NE.
            module.getOltRouteFacade().setStaticRoute(controller.getClientModel().getNaming(), selectRowDatas);
        } catch (Exception ex) {
            // On failure the table keeps every row, so what is shown still matches what the device
            // is expected to hold.
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
            return;
        }
        //下发成功后删除模型中的数据
        table.deleteDataByUniqueColumn(selectRowDatas, "id");
    }

    /**
     * 检查配置文件是否被其他ONU引用了.
     * @param ne 设备网元
     * @param profiles 要删除的配置
     * @return 始终返回false
     */
    private boolean checkQinqProfileIsRef(final EqNaming ne, final List<StaticRoute> profiles) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The lookup scope maps the key "OLT" to a one-element list holding only this NE.
        Map<String, List<EqNaming>> olt = new HashMap<String, List<EqNaming>>();
        olt.put("OLT", Arrays.asList(ne));
        // The last argument is passed as false; the config type is named by the string
        // "OnuDataServiceConfigVo".
        List<BatchConfigItem> onuBatchConfigs = BatchConfigClientUtils.getOnuBatchConfigs(ne, "OnuDataServiceConfigVo",
                olt, false);
        for (StaticRoute p : profiles) {
            // An empty or null config list ends the scan at the first profile.
            if (CollectionUtils.isEmpty(onuBatchConfigs)) {
                break;
            }
            for (BatchConfigItem item : onuBatchConfigs) {
            }
        }
        return false;
    }
}
