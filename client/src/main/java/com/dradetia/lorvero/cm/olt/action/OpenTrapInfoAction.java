/*
 * Opens the trap server configuration dialog for the node selected in the OLT main view. It reuses
 * the trap controller held by the OLT client module and builds a new TrapServerInfo carrying only
 * a device name. It loads that record and only then opens the dialog.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerInfoController;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Node;

/**
 * <p>
 * 支持用户打开trap配置界面
 * </p>
 */
public class OpenTrapInfoAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -8908552592067602097L;

	public OpenTrapInfoAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// window manager
		WindowManager windowManager = ClientContext.getWindowManager();
		// cm client module
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// trap server info controller
		TrapServerInfoController trapServerInfoController = module.getOltClientModule().getTrapServerInfoController();

		// selected node
		Node selectedNode = module.getOltClientModule().getOltMainController().getClientView().getSelectedNode();

		// The selected node's ID, converted with toString, is used as the device name; if no node
		// is selected, a NullPointerException is thrown here.
		String oltName = selectedNode.getID().toString();
		EqNaming oltNaming = new EqNaming(oltName);
		TrapServerInfo trapServer = new TrapServerInfo();
		trapServer.setDeviceName(oltNaming);

		// Here initData comes before openAsDialog, the reverse of the other OLT actions, so the
		// shared controller receives the new record before it is shown.
		trapServerInfoController.initData(trapServer);
		windowManager.openAsDialog(trapServerInfoController);
	}
}
