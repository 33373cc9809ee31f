/*
 * init forwards the current navigator selection, cast to EqNaming, to this tab model's observers.
 * An exception during notification is caught and displayed in an expandable error dialog over the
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

public class OnuProfileVoipModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... para) {

        Node node = getSelectNode();
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            setChanged();
            // Only exceptions from this notification and the call before it are caught; failures
            // in the earlier steps propagate out of init.
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }

    }
}
