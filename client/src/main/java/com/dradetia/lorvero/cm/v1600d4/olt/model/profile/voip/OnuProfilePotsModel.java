/*
 * On init, this model takes the business object of the current navigator selection as an EqNaming
 * and notifies its observers with it. A notification failure is shown in an expandable error
 * dialog over the client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuProfilePotsModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {
        // The init arguments are ignored; the selection is the only source of the element that is
        // sent on.
        Node node = getSelectNode();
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
