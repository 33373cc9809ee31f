/*
 * Sends the selected node's EqNaming to the model's observers, so the POTS views attached to this
 * tab share the chosen ONU. An exception thrown while observers handle the notification is shown
 * in an error dialog parented to the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuPriPotsMainModel extends AbstractTabModel<Bo> {

    public OnuPriPotsMainModel() {
    }

    @Override
    public void init(Object... objects) {
        Node selectNode = getSelectNode();

        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

        // The cast happens outside the try, so a failure here is not turned into a dialog.
        EqNaming onuNe = (EqNaming) selectNode.getBusinessObject();

        try {
            setChanged();
            notifyObservers(onuNe);
        } catch (Exception e) {
            // The dialog uses the ONU main controller's window as its parent.
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }
    }

}
