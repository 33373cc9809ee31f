/*
 * Opens the device scan dialog through the controller held by the CM module, initializes its view
 * with null data, then sets the ID of the first selected domain or group view as the domain key.
 * With no selection, or with a first object of another type, the key is set to null.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.controller.DevicesScanController;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;

public class OpenDevicesScanAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 6615048770052521227L;

    public OpenDevicesScanAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        DevicesScanController controller = module.getDevicesScanController();
        ClientContext.getWindowManager().openAsDialog(controller);
        // The view is initialized before the key is set, so the key below is the last value
        // applied to it.
        controller.getClientView().initializeData(null);
        String domainKey = null;
        if (selectedObjects != null && selectedObjects.length > 0) {
            if (selectedObjects[0] instanceof DomainView) {
                DomainView domainView = (DomainView) selectedObjects[0];
                // The ID is cast to String, so a domain or group with a non-String ID throws
                // ClassCastException.
                domainKey = (String) domainView.getID();
            } else if (selectedObjects[0] instanceof GroupView) {
                GroupView groupView = (GroupView) selectedObjects[0];
                domainKey = (String) groupView.getID();
            }
        }
        controller.getClientView().setDomainKey(domainKey);
    }
}
