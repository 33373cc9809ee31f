/*
 * Popup-menu action that opens the ONU COM configuration dialog for a selected topology node.
 * bussinessAllowabled enables it only when the first selected NodeView wraps an NeNode whose
 * device type DeviceModeUtils.isComOnu accepts. actionPerformed then gets the
 * OnuComConfigController from CmClientModule and initialises it with that node. It opens the
 * controller as a dialog and finally points the view at the node by its name.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import org.apache.commons.lang.ArrayUtils;

public class OpenOnuComConfigAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 570517469057067279L;

	public OpenOnuComConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (ArrayUtils.isEmpty(selectedObjects)) {
			return;
		}
		// Only the first selected object is used, even when several are selected.
		NodeView node = (NodeView) selectedObjects[0];

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuComConfigController controller = module.getController(OnuComConfigModel.class, OnuComConfigView.class,
				OnuComConfigController.class);
		controller.initData(node);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(controller);
		// Navigation by name comes after openAsDialog, once initData has been given the node.
		controller.getClientView().navigationByNodeName(node.getName());
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (ArrayUtils.isEmpty(selectedObjects)) {
			return false;
		}
		
		NodeView node = (NodeView) selectedObjects[0];
		// The device type is read from the NeNode held as the view's user object, not from the
		// view itself.
		NeNode onuNode = (NeNode) node.getUserObject();
		
		return DeviceModeUtils.isComOnu(onuNode.getDeviceType());
	}

}
