/*
 * Popup-menu action that opens a public-IP information dialog for an ONU. It is allowed only when
 * the first selected NodeView's NeNode has a device type that DeviceModeUtils.isComOnu accepts.
 * When run, it reads the NeNode from the first selection and gets the framework's default
 * controller for OnuPublicIpInfoView from CmClientModule. It initialises that controller with the
 * NeNode and opens it as a dialog, with no dedicated model or controller class involved.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuPublicIpInfoView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import org.apache.commons.lang.ArrayUtils;

import calralia.Element;

public class OpenOnuPublicIpInfoViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 570517469057067279L;

	public OpenOnuPublicIpInfoViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// With no selection the click does nothing.
		if (ArrayUtils.isEmpty(selectedObjects)) {
			return;
		}
		// Only the first selection is used. It must be a calralia Element whose user object is an
		// NeNode.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The controller and model are the framework defaults typed by OnuPublicIpInfoView with
		// Object as the data type, so initData takes the NeNode as it is.
		DefaultClientController<Object, OnuPublicIpInfoView, DefaultClientModel<Object>> controller = module
				.getDefaultClientController(OnuPublicIpInfoView.class);
		controller.initData(neNode);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(controller);
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (ArrayUtils.isEmpty(selectedObjects)) {
			return false;
		}
		
		// This check reads the selection as a NodeView, while actionPerformed reads it as an
		// Element; both need the user object to be an NeNode.
		NodeView node = (NodeView) selectedObjects[0];
		NeNode onuNode = (NeNode) node.getUserObject();
		
		return DeviceModeUtils.isComOnu(onuNode.getDeviceType());
	}

}
