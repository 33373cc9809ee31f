/*
 * Queries device or card software or hardware version statistics for one of four tree nodes and
 * passes the result list to observers. The tree node key in the first init parameter selects the
 * two codes sent to versionStat. Other keys end init quietly, and a failed query shows an error
 * dialog over the statistics main window instead of notifying.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

/**
 * <p>
 * 设备及板卡软硬件版本统计的数据模型。
 * 
 * <p>
 * 它将与“设备资源统计”中各版本统计页签视图绑定。
 *
 */
public class VersionStatModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... params) {
        if (params == null) {
            return;
        }
        List<VersionStatResultVo> result = null;
        /*
         * 如果初始化参数是字符串类型，则表明点击的是树节点，需要进行查询并通知观察者。
         */
        if (params[0] instanceof String) {
            EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
            EqmStatMainController eqmStatMainController = eqmClientModule.getEqmStatMainController();

            String functionKey = (String) params[0];
            // swOrHw is 0 for software and 1 for hardware, and deviceCard is 0 for device and 1
            // for card. For example, CardHwVersion sets both to 1, so the call becomes
            // versionStat(null, 1, 1), while DeviceSwVersion keeps both at 0.
            int swOrHw = 0;
            int deviceCard = 0;
            if (EqmStatMainModel.NODE_DEVICESWVERSION.equals(functionKey)) {
                swOrHw = 0;
                deviceCard = 0;
            } else if (EqmStatMainModel.NODE_DEVICEHWVERSION.equals(functionKey)) {
                swOrHw = 1;
                deviceCard = 0;
            } else if (EqmStatMainModel.NODE_CARDSWVERSION.equals(functionKey)) {
                swOrHw = 0;
                deviceCard = 1;
            } else if (EqmStatMainModel.NODE_CARDHWVERSION.equals(functionKey)) {
                swOrHw = 1;
                deviceCard = 1;
            } else {
                // Root keys and any other unmatched key return here before any query is made.
                return;
            }
            try {
                result = eqmClientModule.getEqmFacade().versionStat(null, swOrHw, deviceCard);
            } catch (Exception e) {
                DialogUtils.showErrorExpandDialog(eqmStatMainController.getClientView().getWindow(), e);
                return;
            }
            // Observers are notified only after the query returns, so that they get the list for
            // the chosen version type.
            setChanged();
            notifyObservers(result);
        }
    }

}
