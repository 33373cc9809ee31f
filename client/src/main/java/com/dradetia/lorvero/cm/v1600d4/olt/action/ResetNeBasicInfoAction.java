/*
 * Resets the device basic information form on the current tab of the main V1600D4 window. It finds
 * the current tab controller through the CM client module. It calls resetData on that tab's view
 * only when the view is a DeviceBasicInfoView, and for any other tab the action does nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.DeviceBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.event.ActionEvent;

/**
 * @Description 重置设备基本配置.
 *
 */
public class ResetNeBasicInfoAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 7423719195486494780L;

	public ResetNeBasicInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		AbstractTabView view = currentTabController.getClientView();
		// The type check leaves every other tab untouched when this action fires.
		if (view instanceof DeviceBasicInfoView) {// 设备基本信息配置
			DeviceBasicInfoView deviceBasicInfoView = (DeviceBasicInfoView) view;
			deviceBasicInfoView.resetData();
		
		}
	}
}
