/*
 * Tab model that on init notifies its observers with the selected node's business object cast to
 * EqNaming, and shows an error dialog if the notification throws.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuProfileVoipModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... objects) {
        Node node = super.getSelectNode();
        CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming cmEqNameingObj = (EqNaming)node.getBusinessObject();
        try {
            this.setChanged();
            this.notifyObservers(cmEqNameingObj);
        }catch (Exception e){
            // The dialog's parent window is reached through the CmClientModule's ONU client
            // module, its main controller and that controller's client view.
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
        }
    }
}
