/*
 * Opens the other-device configuration window for the OLT under a popup-menu click and selects the
 * tree node that the model names as its starting point.
 */
package com.dradetia.lorvero.cm.other.edfa.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.other.edfa.controller.OtherConfigMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

/**
 * 打开其他设备配置主窗口，并选中初始节点
 */
public class OpenOtherConfigAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenOtherConfigAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = (CmClientModule) ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		// Only the first selected element is used, and its user object must be a NeNode.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");
		OtherConfigMainController controller = module.getV1600d4OnuClientModule().getOtherConfigMainController();
		// The OLT device name is stored on the model before the frame opens and before initData
		// runs.
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		// The selection is applied last, after initData, through the navigation tree's data box,
		// using whatever node the model returns at that point.
		box.getSelectionModel().setSelection(initSelectedNode);
	}

}
