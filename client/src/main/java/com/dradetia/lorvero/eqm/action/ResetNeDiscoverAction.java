/*
 * Opens the element discovery dialog for a rescan of the selected network element. The full
 * NetworkElement is fetched through the eqm facade by its naming. Parameter editing is switched
 * off when the device type is already known. The controller's model gets that single element and
 * the IP address editor is enabled. The dialog opens last, after all of this is set.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import calralia.Element;

/**
 * 设备重置扫描的action
 *
 */
public class ResetNeDiscoverAction extends DefaultPopupMenuAction {
    private static final long serialVersionUID = 3095880015455725541L;

    public ResetNeDiscoverAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
            Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final EqmClientModule module = ClientContext.getModuleManager()
            .getModule(EqmClientModule.class);

        // The discovery controller comes from the eqm module, which looks it up by its model, view
        // and controller classes.
        NeDiscoverClientController neDiscoverClientController = module.getController(
            NeDiscoverClientModel.class, NeDiscoverClientView.class,
            NeDiscoverClientController.class);

        WindowManager windowManager = ClientContext.getWindowManager();
        // Only the first selection is used. It must be a calralia Element whose user object is a
        // NeNode, or the casts throw.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        EqNaming ne = neNode.getNe();
        EqmFacade eqmFacade = module.getEqmFacade();
        // This facade call is synchronous on the event thread. No exception handling is done here,
        // so a failure propagates out of actionPerformed and no dialog opens.
        NetworkElement networkElement = eqmFacade.getNetworkElement(ne);
        DeviceType deviceType = networkElement.getDeviceType();
        // A null or UNKNOWN device type leaves the parameters editable, so the user can set them
        // before the rescan.
        if (deviceType != null && deviceType != DeviceType.UNKNOWN) {
            neDiscoverClientController.getClientView().setParameterEnable(false);
        }
        // The model gets a fixed-size list that holds only the fetched element.
        neDiscoverClientController.getClientModel().setModel(Arrays
            .asList(networkElement));
        neDiscoverClientController.setIpAddressEditorEnable(true);
        windowManager.openAsDialog(neDiscoverClientController);
    }
}
