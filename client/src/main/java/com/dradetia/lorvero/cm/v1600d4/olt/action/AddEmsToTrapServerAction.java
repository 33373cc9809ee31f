/*
 * Adds the EMS to the trap server list of the OLT selected in the V1600D4 main view. It walks from
 * the CM module to the main controller, its view, the current tab controller and that tab's
 * selected node to reach the Olt business object. It then calls the OLT system facade with the
 * OLT's device name. Success shows a localized info dialog. Any exception shows an expandable
 * error dialog and disposes the trap server info controller's view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import calralia.Node;

/**
 * v1600d4 olt的添加EMS到Trap Server.
 */
public class AddEmsToTrapServerAction extends DradetiaAbstractAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1879219570547203755L;

    /**
     * 构造函数.
     * @param actionId 资源Key
     */
    public AddEmsToTrapServerAction(final String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        V1600D4MainController oltMainController = module.getV1600D4ClientModule().getV1600D4MainController();
        V1600D4MainView clientView = oltMainController.getClientView();
        AbstractTabController currentTabController = clientView.getCurrentTabController();
        // The selected node comes from the current tab's model rather than from the main view's
        // own selection.
        Node selectNode = currentTabController.getClientModel().getSelectNode();
        Object userObject = selectNode.getBusinessObject();
        // The cast has no type check, so the action requires an OLT node to be selected; any other
        // business object throws ClassCastException outside the try block, and no dialog is shown.
        Olt olt = (Olt) userObject;
        //获取资源文件
        try {
            module.getOltSystemFacade().addEmsToTrapServer(olt.getDeviceName());
            // The success text is looked up only after the facade call returns, so it is never
            // shown when the call throws.
            String successTitle = ClientContext.getString("cm.config.ne.basic.trapserverlist.addEmsSuccessed");
            DialogUtils.showInfoDialog(clientView.getWindow(), successTitle);
        } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(clientView.getWindow(), ex);
            // After the error is reported, the trap server info window is disposed through its
            // controller's view, not the main view's window.
            module.getV1600D4ClientModule().getTrapServerInfoController().getClientView().dispose();
        }
    }
}
