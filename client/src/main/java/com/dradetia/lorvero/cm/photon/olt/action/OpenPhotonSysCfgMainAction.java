/*
 * Opens the system configuration window for the device behind the first selected topology element
 * in a popup menu. The device name is taken from the element's NeNode user object, recorded as OLT
 * device info and set on the system controller's model. The controller is then opened as a frame,
 * initData runs, and the model's initial node is selected in the navigation tree.
 */
package com.dradetia.lorvero.cm.photon.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.controller.system.PhotonSysCfgMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenPhotonSysCfgMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenPhotonSysCfgMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		// A DeviceQueryResult is not handled here, unlike in the OLT config action. The first
		// selected object must be an Element holding a NeNode, or the casts fail.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		
		ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");
		PhotonSysCfgMainController controller = module.getV1600d4OnuClientModule().getPhotonSysMainController();
		// Set before the frame opens and initData runs, so initialization sees this device.
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}

}
