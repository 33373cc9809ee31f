/*
 * On init, the EqNaming behind the current navigator selection is handed to this model's
 * observers. Any exception from that notification is caught and shown in an expandable error
 * dialog over the client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAlarmProfilePOTSModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {

        Node node = getSelectNode();
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Only the notification is guarded by the try; a null selection or a failed cast here
        // propagates out of init.
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }

    }
}
