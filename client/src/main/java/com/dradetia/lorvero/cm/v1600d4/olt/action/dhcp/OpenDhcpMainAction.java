/*
 * Opens the DHCP configuration frame for the network element picked from a popup menu.
 * actionPerformed passes the device name of the first selected topology element to the DHCP
 * controller's model, opens the controller as a frame, loads its data and then selects the model's
 * initial node in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenDhcpMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7541997978267026278L;

	public OpenDhcpMainAction(Boolean isMultiple, String actionId,
                              Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DhcpMainController controller = module.getController(DhcpMainModel.class, DhcpMainView.class,
				DhcpMainController.class);
		// Only the first selected element is read, and its user object must be an NeNode.
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		//更新导航树
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		// The selection is made after initData has built the tree, so the initial node exists in
		// the data box.
		box.getSelectionModel().setSelection(initSelectedNode);
	}
}
