/*
 * Binds the ONU MG configuration report view class to its model class through the generic client
 * controller and adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuMgConfigurationReportController  extends
		AbstractClientController<Object, OnuMgConfigurationReportView, OnuMgConfigurationReportModel> {

	public OnuMgConfigurationReportController(
			Class<OnuMgConfigurationReportView> viewCls,
			Class<OnuMgConfigurationReportModel> modelCls) {
		super(viewCls, modelCls);

	}

}
