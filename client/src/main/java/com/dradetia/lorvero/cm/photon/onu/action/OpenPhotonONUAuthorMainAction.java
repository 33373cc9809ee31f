/*
 * Opens the main ONU authorization window for the OLT behind a selected topology element.
 * actionPerformed reads the NeNode from the first selected element and records its device name as
 * the current OLT device info. It then gives that name to the controller's model, opens the
 * controller as a frame, runs initData and finally selects the model's initial node in the
 * navigation tree.
 */
package com.dradetia.lorvero.cm.photon.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUAuthorMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenPhotonONUAuthorMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenPhotonONUAuthorMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The first selected object must be a calralia Element whose user object is an NeNode, or
		// these casts throw.
		Element el = (Element) selectedObjects[0];
		NeNode node = (NeNode) el.getUserObject();

		ClientUtils.setDeviceInfo(node.getDeviceName(), "OLT");
		final PhotonONUAuthorMainController controller = module.getV1600d4OnuClientModule().getPhotonONUAuthorMainController();

		 // Order matters here: the model gets the OLT name first, then the frame opens, then
		 // initData loads. The initial node is read only after that load.
		 controller.getClientModel().setOltNe(node.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}
	
}
