/*
 * Runs the port status statistics query when its tab is opened from the tree and hands a single
 * result object, not a list, to observers. init acts only when the first parameter is a String.
 * The key's value is not read, and portStatusStat is called with null. If the query throws, an
 * error dialog opens over the statistics main window and notification is skipped.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * <p>
 * 端口状态统计的数据模型。
 * 
 * <p>
 * 它将与“设备资源统计-端口状态统计”页签视图绑定。
 */
public class PortStatusStatModel extends AbstractTabModel<Bo> {

    /**
     * Model的初始化，查询直接开始，不需要面板操作。
     */
    @Override
    public void init(Object... params) {
        // A null parameter array ends init with no query and no notification.
        if (params == null) {
            return;
        }
        PortStatusStatResultVo result = null;
        /*
         * 如果初始化参数是字符串类型，则表明点击的是树节点，需要进行查询并通知观察者。
         */
        if (params[0] instanceof String) {
            EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
            EqmStatMainController eqmStatMainController = eqmClientModule.getEqmStatMainController();

            try {
                result = eqmClientModule.getEqmFacade().portStatusStat(null);
            } catch (Exception e) {
                DialogUtils.showErrorExpandDialog(eqmStatMainController.getClientView().getWindow(), e);
                return;
            }
            // The model is marked changed only after a successful query, so observers never
            // receive a stale or null result from a failed call.
            setChanged();
            notifyObservers(result);
        }
    }

}
