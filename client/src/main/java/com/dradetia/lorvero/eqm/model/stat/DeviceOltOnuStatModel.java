/*
 * Queries OLT/PON port/ONU statistics for the tab whose tree node key arrives as the first init
 * parameter, and passes the result list to observers. One model class serves two tree nodes, and
 * the key decides which query code is sent. A failed query shows an error dialog over the
 * statistics main window instead of notifying.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

/**
 * <p>
 * OLT/PON口/ONU类型统计的数据模型。
 * 
 * <p>
 * 它将与“设备资源统计-OLT/PON口/ONU类型统计”页签视图绑定。
 */
public class DeviceOltOnuStatModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... params) {
		if (params == null) {
			return;
		}
		List<OltPonOnuStatVo> result = null;
		/*
		 * 如果初始化参数是字符串类型，则表明点击的是树节点，需要进行查询并通知观察者。
		 */
		if (params[0] instanceof String) {
			EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
			EqmStatMainController eqmStatMainController = eqmClientModule.getEqmStatMainController();

			// The key chooses the oltOrPon code: NODE_DEVICEOLTONU gives 0 and NODE_PONONU gives
			// 1. For example, a click on the PonOnu node ends in oltPonOnuStat(1).
			String functionKey = (String) params[0];
			int oltOrPon = 0;
			if (EqmStatMainModel.NODE_DEVICEOLTONU.equals(functionKey)) {
				oltOrPon = 0;
			} else if (EqmStatMainModel.NODE_PONONU.equals(functionKey)) {
				oltOrPon = 1;
			} else {
				// Any other key returns before a query is made, so observers are not notified.
				return;
			}
			try {
				result = eqmClientModule.getEqmFacade().oltPonOnuStat(oltOrPon);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(eqmStatMainController.getClientView().getWindow(), e);
				return;
			}
			setChanged();
			notifyObservers(result);
		}
	}

}
