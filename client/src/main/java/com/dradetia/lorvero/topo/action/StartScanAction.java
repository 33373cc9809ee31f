/*
 * Validates the IP range entered in the device scan view. When the range passes, it starts a scan
 * through the equipment facade and then switches the view into scanning state. The range comes
 * from the first parameter object the view collects.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.topo.controller.DevicesScanController;
import com.dradetia.lorvero.topo.view.DevicesScanView;

import java.awt.event.ActionEvent;

/**
 * 
 * 开始设备扫描动作
 * 
 */
public class StartScanAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3610733299302129947L;

	/**
	 * 构造方法
	 */
	public StartScanAction() {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DevicesScanController controller = module.getDevicesScanController();
		EquipmentScanParameter data = controller.getClientView().collectData().get(0);
		//检验界面输入信息合法
		String ipstart = data.getStartIpAddress();
		String ipend = data.getEndIpAddress();
		// Both addresses are converted with IpUtils.textToLongFormat; a start above the end shows
		// an info dialog and stops.
		if(IpUtils.textToLongFormat(ipstart)>IpUtils.textToLongFormat(ipend)){
			DialogUtils.showInfoDialog(controller.getClientView().getWindow(), "cm.ippool.create.invalidStartIp");
			return;
		}
		// The limit applies to the difference: converted values 512 apart still pass, while values
		// 513 apart are refused.
		if((IpUtils.textToLongFormat(ipend)-IpUtils.textToLongFormat(ipstart))>512) {
			DialogUtils.showInfoDialog(controller.getClientView().getWindow(), "DevicesScanView.device.num.error");
			return;
		}
		// The server-side scan starts before the view is told, so an exception from the facade
		// leaves the view out of scanning state.
		module.getEqmFacade().startScan(data);
		controller.getClientView().startScan();
	}
	
}
