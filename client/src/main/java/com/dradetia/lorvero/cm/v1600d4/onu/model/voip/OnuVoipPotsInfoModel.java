/*
 * Feeds the POTS info tab with the VoIP port of the selected tree node. On init it reads the
 * node's business object and, only when that object is a VoipPort, marks the model changed and
 * notifies observers with the port; any other object produces no notification. Errors during
 * notification are shown in a dialog parented to the VoIP info controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuVoipPotsInfoModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... objects) {
        Node selectNode = getSelectNode();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        Object data = selectNode.getBusinessObject();
        if (data instanceof VoipPort) {
            VoipPort voipPort = (VoipPort) data;
            try {
                setChanged();
                notifyObservers(voipPort);
            } catch (Exception e) {
                DialogUtils.showErrorExpandDialog(
                        module.getV1600D4ClientModule().getOnuVoipInfoController().getClientView().getWindow(),
                        e
                );
            }
        }
    }
}
