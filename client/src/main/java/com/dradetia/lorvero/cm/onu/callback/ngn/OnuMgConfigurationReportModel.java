/*
 * Loads the data for the ONU MG configuration report view from the NeNode passed first to init.
 * init puts exactly two entries into boList in a fixed order: the OnuParam built from the node,
 * then the report list fetched for it. The view reads these back by index. Any other first
 * argument, or none, leaves boList empty.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class OnuMgConfigurationReportModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		// Clearing first stops repeated init calls from appending to the two-entry layout.
		boList.clear();
		if (objects != null && objects.length > 0) {
			Object object = objects[0];
			if (object instanceof NeNode) {
				NeNode neNode = (NeNode) object;
				OnuParam onuParam = new OnuParam();
				onuParam.setOnuNaming(neNode.getDeviceName());
				onuParam.setOltPonPort(neNode.getUpLinkPort());
				onuParam.setAuthNo(neNode.getAuthNo());
				onuParam.setDeviveType(neNode.getDeviceType());
				onuParam.setMacAddr(neNode.getMacAddr());
				boList.add(onuParam);
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				// The fetch runs synchronously on the caller's thread within init.
				List<OnuMgConfigurationReport> onuMgConfigurationReports = module.getVoipFacade().getOnuMgConfigurationReports(onuParam);
				boList.add(onuMgConfigurationReports);
			}
		}
	}

}
