/*
 * Sends the business object of the selected navigator node to this tab model's observers when init
 * runs. The object is cast to EqNaming, and any exception thrown while notifying is shown in an
 * expandable error dialog over the client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OltOnuAlarmProfileModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {
        Node node = getSelectNode();
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The cast runs before the try, so a null node or an object that is not an EqNaming makes
        // init throw to its caller instead of showing the dialog.
        EqNaming oltNe = (EqNaming) node.getBusinessObject();
        try {
            setChanged();
            notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }
    }
}
