/*
 * Reloads the Ethernet port held by the selected navigator node and hands the fetched port to the
 * model's observers. Only nodes whose business object is an EthernetPort trigger a lookup. The
 * lookup uses the port's device name through the module's EqmFacade. A failed lookup or
 * notification is shown in an error dialog rather than propagated.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

/**
 * <p>
 * Description:Loads the selected Ethernet port and notifies the observers
 * </p>
 */
public class OnuPriPortInfoModel extends AbstractTabModel<Bo> {

    public OnuPriPortInfoModel() {
    }

    @Override
    public void init(Object... objects) {
        Node selectNode = getSelectNode();

        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

        EqmFacade eqmFacade = cmClientModule.getEqmFacade();

        Object data = selectNode.getBusinessObject();

        // instanceof is false for null and for other node types, such as plain string keys, so
        // init then does nothing and observers are not notified.
        if (data instanceof EthernetPort) {
            EthernetPort ethernetPort = (EthernetPort) data;

            EqNaming eqNaming = ethernetPort.getDeviceName();

            try {
                // Observers receive the instance returned by the facade, not the node's own port
                // object.
                EthernetPort utpPort = eqmFacade.getPort(eqNaming, EthernetPort.class);

                setChanged();
                notifyObservers(utpPort);
            } catch (Exception e) {
                // The error dialog replaces the notification, so observers keep whatever state
                // they had before.
                DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
            }
        }
    }

}
