/*
 * Opens the device scan dialog from the configuration module and presets its domain key from the
 * first selected object. The dialog opens first. Its view is then initialized with null data, and
 * only after that is the domain key set, taken from a DomainView or GroupView ID.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.controller.DevicesScanController;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;

/**
 * 打开设备扫描窗口
 *
 */
public class OpenDeviceScanAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -3194608163268238071L;

    public OpenDeviceScanAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        final CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);

        DevicesScanController controller = module.getDevicesScanController();

        WindowManager windowManager = ClientContext.getWindowManager();
        windowManager.openAsDialog(controller);
        controller.getClientView().initializeData(null);

        String domainKey = null;
        // The key stays null when nothing is selected or the first selection is neither a domain
        // nor a group view, and that null is still passed to the view.
        if (selectedObjects != null && selectedObjects.length > 0) {
            if (selectedObjects[0] instanceof DomainView) {
                DomainView domainView = (DomainView) selectedObjects[0];
                // The cast requires the view's ID to be a String.
                domainKey = (String) domainView.getID();
            } else if (selectedObjects[0] instanceof GroupView) {
                GroupView groupView = (GroupView) selectedObjects[0];
                domainKey = (String) groupView.getID();
            }
        }
        controller.getClientView().setDomainKey(domainKey);
    }
}
