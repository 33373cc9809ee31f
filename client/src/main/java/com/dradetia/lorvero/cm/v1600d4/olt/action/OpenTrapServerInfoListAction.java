/*
 * Opens the trap server list dialog for the node selected in the current tab of the V1600D4 main
 * view. A waiting dialog is shown over the main window while a SwingWorker loads the list
 * controller's data off the event dispatch thread. When the worker finishes, the waiting dialog is
 * closed and the list controller is opened as a dialog. The trap server list view filled here is
 * the one AddTrapServerAction later appends new entries to.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.TrapServerListController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

import calralia.Node;

/**
 * 从OLT节点导航到TrapServerListView.
 */
public class OpenTrapServerInfoListAction extends DradetiaAbstractAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = -2766592088993709648L;

    public OpenTrapServerInfoListAction(final String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        TrapServerListController trapServerListController = module.getV1600D4ClientModule()
                .getTrapServerListController();
        AbstractTabController currentTabController = module.getV1600D4ClientModule().getV1600D4MainController()
                .getClientView().getCurrentTabController();
        //获取选中节点控制器
        Node selectNode = currentTabController.getClientModel().getSelectNode();
        Window window = module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow();
        // The waiting dialog is shown before the worker starts and stays up until done() closes
        // it.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, window);
        new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                //初始化控制器数据
                trapServerListController.initData(selectNode);
                return null;
            }

            // Swing runs done() on the event dispatch thread after doInBackground ends, whether it
            // returned normally or threw.
            @Override
            protected void done() {
                // The waiting dialog is closed before the list dialog opens, so the two are not
                // shown together.
                waitingDialog.closeWaitingDialog();
                //打开窗口资源
                ClientContext.getWindowManager().openAsDialog(trapServerListController);
            }

        }.execute();
    }
}
