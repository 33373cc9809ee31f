/*
 * Passes the selected navigator node's business object, cast to EqNaming, to this model's
 * observers on init. A failure while notifying is caught and shown in an expandable error dialog
 * over the client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuProfileH248Model extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {

        Node node = getSelectNode();
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // A cast failure or a null node here is not covered by the try below, so it propagates out
        // of init.
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }

    }
}
