/*
 * Reloads the VoIP port held by the selected navigator node and passes the fetched port to the
 * model's observers. Only a VoipPort business object triggers the facade lookup, which uses the
 * port's device name. Failures during the lookup or the notification are reported in an error
 * dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

/**
 * <p>
 * Description:Loads the selected VoIP port and notifies the observers
 * </p>
 */
public class OnuPriPotsInfoModel extends AbstractTabModel<Bo> {

    public OnuPriPotsInfoModel() {
    }

    @Override
    public void init(Object... objects) {
        Node selectNode = getSelectNode();

        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

        EqmFacade eqmFacade = cmClientModule.getEqmFacade();

        Object data = selectNode.getBusinessObject();

        // A null or non-VoipPort business object skips the lookup, so no notification is sent.
        if (data instanceof VoipPort) {
            VoipPort ethernetPort = (VoipPort) data;

            EqNaming eqNaming = ethernetPort.getDeviceName();

            try {
                // Observers get the VoipPort returned by the facade, not the instance stored on
                // the node.
                VoipPort voipPort = eqmFacade.getPort(eqNaming, VoipPort.class);

                setChanged();
                notifyObservers(voipPort);
            } catch (Exception e) {
                // On failure the notification is skipped and the exception is shown with an
                // expandable dialog.
                DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
            }
        }
    }

}
