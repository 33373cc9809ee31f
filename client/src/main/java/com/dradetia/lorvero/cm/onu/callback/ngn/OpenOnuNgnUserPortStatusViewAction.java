/*
 * Opens the NGN user port status dialog for the ONU picked in the topology. The controller is
 * built from OnuNgnUserPortStatusModel, OnuNgnUserPortStatusView and
 * OnuNgnUserPortStatusController. That view fills itself from an OnuParam and a status list in
 * initializeData, and it refreshes through the VoIP facade.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;

/**
 * 打开ONU NGN用户端口状态视图
 */
public class OpenOnuNgnUserPortStatusViewAction extends
		DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuNgnUserPortStatusViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * Only the first selected object is used. It must be a calralia Element whose user object is an
	 * NeNode, or the casts throw.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuNgnUserPortStatusController controller
			= module.getController(OnuNgnUserPortStatusModel.class, OnuNgnUserPortStatusView.class, OnuNgnUserPortStatusController.class);
		Element ele = (Element) selectedObjects[0];
		NeNode onu = (NeNode) ele.getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		// The controller gets the NeNode after the dialog is open, and the view's refresh button
		// then depends on the OnuParam that reaches its initializeData.
		controller.initData(onu);
	}

	/**
	 * Requires the first selection to be a calralia Node with an NeNode user object, and any such
	 * selection yields false.
	 */
	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		Node object = (Node) selectedObjects[0];
		NeNode neNode = (NeNode) object.getUserObject();
		neNode.getDeviceType();
		return false;
	}

}
