/*
 * Opens the alarm configuration frame for the network element picked from a popup menu.
 * actionPerformed records the device as the current OLT, passes the same name to the alarm
 * controller's model, opens the controller as a frame, loads its data and then selects the model's
 * initial node in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenAlarmMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7853661094456495731L;

	public OpenAlarmMainAction(Boolean isMultiple, String actionId,
                               Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		// The device name is recorded client-wide with the type "OLT" before the controller is
		// fetched or opened.
		ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");

		AlarmMainController controller = module.getController(AlarmMainModel.class, AlarmMainView.class,
				AlarmMainController.class);
		// The name has to be in the model before initData, which loads data for this device.
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		//更新导航树
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		// The initial node is selected only after initData has filled the tree.
		box.getSelectionModel().setSelection(initSelectedNode);
	}
}
