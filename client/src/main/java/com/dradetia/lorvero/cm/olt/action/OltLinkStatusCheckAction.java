/*
 * Opens the OLT link status check dialog for the OLT node chosen in a popup menu. The first
 * selected object is taken as an OltNode whose user object is an NeNode. The dialog is opened
 * before any data is loaded; then the view gets the element's naming and the controller loads data
 * for the node's device name.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.OltLinkStatusCheckModel;
import com.dradetia.lorvero.cm.olt.view.OltLinkStatusCheckView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;

/**
 * 
 * olt链路性能检测
 * 
 */
public class OltLinkStatusCheckAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 8019125362636105599L;

	public OltLinkStatusCheckAction(String actionId) {
		super(actionId);
	}

	public OltLinkStatusCheckAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selection is used, and any other type there throws ClassCastException.
		OltNode node = (OltNode) selectedObjects[0];

		NeNode neNode = (NeNode) node.getUserObject();

		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);

		DefaultClientController<Object, OltLinkStatusCheckView, OltLinkStatusCheckModel> controller = module.getDefaultClientController(
				OltLinkStatusCheckView.class, OltLinkStatusCheckModel.class);

		ClientContext.getWindowManager().openAsDialog(controller);

		// The no-argument initData runs first; the view's naming and the background flag are set
		// before the device-specific initData.
		controller.initData();

		controller.getClientView().setNeNaming(neNode.getNe());
		controller.setInBackgroud(true);

		controller.initData(node.getBoObject().getDeviceName());

	}

}
