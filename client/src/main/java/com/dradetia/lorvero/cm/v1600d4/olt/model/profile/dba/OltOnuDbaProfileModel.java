/*
 * When init runs, this model notifies its observers with the selected node's business object, cast
 * to EqNaming. An exception raised during notification opens an expandable error dialog over the
 * ONU controller's client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OltOnuDbaProfileModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {
        Node node = getSelectNode();
        // Fetched before the try but used only to find the dialog's parent window, so a failed
        // lookup is not caught here.
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }
    }
}
