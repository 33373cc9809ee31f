/*
 * Fetches the device-type selection controller from the CM client module, initializes its view
 * with null data, then opens that controller as a modal dialog through the window manager.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.topo.controller.SelectDeviceTypeController;

import java.awt.event.ActionEvent;

/**
 * 
 * 选择设备准入类型后打开对应配置界面
 * 
 */
public class SelectDeviceTypeAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 7542896297107394640L;

	/**
	 * 构造函数
	 */
	public SelectDeviceTypeAction() {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The view is initialized on every invocation, before the dialog opens, so each opening
		// starts from this null-data initialization.
		SelectDeviceTypeController controller = module.getSelectDeviceTypeController();
		//初始化准入配置界面数据
		controller.getClientView().initializeData(null);
		//模态打开对话框
		ClientContext.getWindowManager().openAsDialog(controller);
	}
	
}
