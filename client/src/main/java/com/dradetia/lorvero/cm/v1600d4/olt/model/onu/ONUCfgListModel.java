/*
 * Tab model for the ONU configuration list: on init it sends the EqNaming stored on the selected
 * navigator node to observers, and failures open an expandable error dialog on the ONU main
 * window. Its message class is BoEvent.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;

import calralia.Node;

public class ONUCfgListModel extends AbstractTabModel<Object> {

    @Override
    public void init(Object... objects) {
        Node node = getSelectNode();
        CmClientModule clientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // This runs outside the try block, so a null selected node or a business object that is
        // not an EqNaming is not caught by the dialog handling.
        EqNaming neNaming = (EqNaming)node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(neNaming);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(clientModule.getOnuClientModule().getOnuMainController().getClientView()
                    .getWindow(), e);
        }

    }

    /**
     * Reports BoEvent as the message class in place of the inherited one.
     */
    @Override
    public Class<? extends BaseMessage> getMessageClass() {
        return BoEvent.class;
    }

}
