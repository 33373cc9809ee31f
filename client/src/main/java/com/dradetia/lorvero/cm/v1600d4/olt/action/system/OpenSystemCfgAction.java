/*
 * Opens the OLT system configuration window for a network element selected in a popup menu. The
 * device name and the type "OLT" are first recorded through ClientUtils, and the system config
 * controller is taken from the V1600d4 ONU client module. That controller's model gets the device
 * name before the frame opens. Data is then loaded and the model's initial node is selected in the
 * navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemOLTConfigMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

/***
 *  <p>Title: OpenSystemCfgAction </p>
 *  <p>Description: OpenSystemCfgAction 打开系统配置菜单事件</p>
 *  ****************************************************************
 */
public class OpenSystemCfgAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1577486859913094347L;

    public OpenSystemCfgAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

        // The first selected object must be a calralia Element holding an NeNode. Any other type
        // fails with a ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        // Device info is recorded before the controller is fetched or opened, so it is in place by
        // the time the window and initData run.
        ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");
        // 获取系统配置窗口
        SystemOLTConfigMainController controller = module.getV1600d4OnuClientModule().getSystemMainController();

        // 设置OltNe
        controller.getClientModel().setOltNe(neNode.getDeviceName());

        ClientContext.getWindowManager().openAsFrame(controller);

        // initData is called before getInitSelectedNode, so the node handed to the tree's
        // selection model is read after loading has been asked for.
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }



}
