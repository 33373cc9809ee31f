/*
 * Opens the ACL configuration frame for the network element picked from a popup menu.
 * actionPerformed passes the device name of the first selected topology element to the ACL
 * controller's model, opens the controller as a frame, loads its data and then selects the model's
 * initial node in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.ACLMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.ACLMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.ACLMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenACLMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenACLMainAction(Boolean isMultiple, String actionId,
                             Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		ACLMainController controller = module.getController(ACLMainModel.class, ACLMainView.class,
				ACLMainController.class);
		// Only the first selected element is used, and its user object must be an NeNode or the
		// cast fails.
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		//更新导航树
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		// This comes after initData so that the initial node is in the tree's data box when it is
		// selected.
		box.getSelectionModel().setSelection(initSelectedNode);
	}
}
