/*
 * Tab model for the aging-time page: init reads the EqNaming bound to the selected navigator node
 * and broadcasts it to observers. A failure while notifying is reported in an expandable error
 * dialog on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class MacAgingTimeModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... objects) {
        Node node = getSelectNode();
        CmClientModule clientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The selected leaf's business object is the OLT naming that MacLearnMainModel.newSubNode
        // attached to it.
        EqNaming neNaming = (EqNaming)node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(neNaming);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(clientModule.getOnuClientModule().getOnuMainController().getClientView()
                    .getWindow(), e);
        }
    }
}
