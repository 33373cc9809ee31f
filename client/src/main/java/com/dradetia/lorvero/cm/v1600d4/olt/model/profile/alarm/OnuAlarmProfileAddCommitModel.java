/*
 * When init runs, this model takes the EqNaming behind the selected navigator node and passes it
 * to its observers. A failure during that notification is reported in an expandable error dialog
 * rather than rethrown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAlarmProfileAddCommitModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {

        Node node = getSelectNode();
        // The module is looked up before the try even though only the catch uses it, so a failed
        // lookup escapes init.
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
