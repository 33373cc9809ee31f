/*
 * Opens the trap server info dialog for the node currently selected in the V1600D4 main view. The
 * OLT naming is built from that node's id as a string. It is placed on a fresh TrapServerInfo,
 * which initializes the trap server info controller. The dialog is then shown through the window
 * manager.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.TrapServerInfoController;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Node;

/**
 * trap server配置上下文菜单.
 */
public class OpenTrapInfoAction extends DradetiaAbstractAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = -8908552592067602097L;

    /**
     * 构造函数.
     * @param isMultiple 是否只能选择一个
     * @param actionId 资源文件Key
     */
    public OpenTrapInfoAction(final boolean isMultiple, final String actionId) {
        // Unlike the popup-menu actions, this action takes no selected objects and reads the
        // selection from the main view when it runs.
        super(isMultiple, actionId);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        WindowManager windowManager = ClientContext.getWindowManager();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        //获取controller
        TrapServerInfoController trapServerInfoController = module.getV1600D4ClientModule()
                .getTrapServerInfoController();
        //获取当前的节点
        Node selectedNode = module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getSelectedNode();
        // The selected node's id is turned into a string and used as the OLT's EqNaming, so the
        // node id must be the device name.
        String oltName = selectedNode.getID().toString();
        EqNaming oltNaming = new EqNaming(oltName);
        //获取树上的设备信息
        TrapServerInfo trapServer = new TrapServerInfo();
        // The new TrapServerInfo carries only the device name, so initData gets a blank entry for
        // that OLT.
        trapServer.setDeviceName(oltNaming);
        // Data is initialized before the dialog opens, so the dialog opens already filled.
        trapServerInfoController.initData(trapServer);
        //显示dialog
        windowManager.openAsDialog(trapServerInfoController);
    }
}
