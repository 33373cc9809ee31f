/*
 * init hands the EqNaming behind the current navigator selection to this model's observers. If
 * notification throws, the exception is caught and shown in an expandable error dialog over the
 * client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OltOnuVoipProfileModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {
        Node node = getSelectNode();
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            // The change flag is set just before notifying, so each init call marks the model
            // changed and then passes the element on.
            setChanged();
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }

    }
}
