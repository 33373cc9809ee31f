/*
 * Popup menu action that opens the GPON ONU configuration window for the OLT in the first selected
 * object. actionPerformed takes the NeNode from that calralia Element and records its device name
 * through ClientUtils as an OLT. It then sets that name on the controller's model, opens the
 * frame, loads the data and selects the model's initial node in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.VSGponONUConfigMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenVSGponONUConfigMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenVSGponONUConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object metaObject, String moduleClass) {
		super(isMultiple, actionId, selectedObjects, metaObject, moduleClass);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Unlike OpenProfileConfigAction, there is no DeviceQueryResult branch and no link-state
		// check, so the selection must be an Element holding an NeNode or the casts throw.
		NeNode neNode=(NeNode)((Element)selectedObjects[0]).getUserObject();
		ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");
		VSGponONUConfigMainController controller = module.getV1600d4OnuClientModule().getGponOnuAuthConfigMainController();
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);

	}
}
