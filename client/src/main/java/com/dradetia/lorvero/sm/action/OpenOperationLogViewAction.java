/*
 * Opens the system-management console from a menu action and jumps to its operation-log node. The
 * controller comes from the sm module's getController, given the console model, view and
 * controller classes. The frame is opened and initData is called; only then is the node selected
 * whose id is read from the string resources under the operation-log key.
 */
package com.dradetia.lorvero.sm.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;

import java.awt.event.ActionEvent;

/**
 * @func 打开操作日志视图
 */
public class  OpenOperationLogViewAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 4039724823341308932L;

	/**
	 * @param actionId String
	 */
	public OpenOperationLogViewAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		SmConsoleController smConsoleViewController = module.getController(SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		ClientContext.getWindowManager().openAsFrame(smConsoleViewController);
		smConsoleViewController.initData();
		smConsoleViewController.selectedNodeById(ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.operationlog"));
	}
}
