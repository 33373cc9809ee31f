/*
 * Opens the equipment statistics window as a frame. The controller is marked as waiting before the
 * frame opens, and its data is loaded after the frame opens. Then the navigation tree's selection
 * is set to the initial node the controller's model supplies.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Node;
import calralia.TDataBox;

/**
 * 打开eqm统计窗口 .
 */
public class OpenEqmStatAction extends DradetiaAbstractAction {
    private static final long serialVersionUID = -2094681223425892777L;

    /**
     * 构造函数 .
     */
    public OpenEqmStatAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final EqmClientModule module = ClientContext.getModuleManager()
            .getModule(EqmClientModule.class);

        EqmStatMainController controller = module.getEqmStatMainController();
        // The waiting state is set before the frame opens and before initData runs.
        controller.setWaiting(true);

        WindowManager windowManager = ClientContext.getWindowManager();
        windowManager.openAsFrame(controller);
        controller.initData();

        // 初始化数据后重新设置导航树的选中节点
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        // The node is set as the selection in the selection model of the tree's data box.
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
