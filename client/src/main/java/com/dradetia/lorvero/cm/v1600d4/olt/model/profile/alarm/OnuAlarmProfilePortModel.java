/*
 * Initialising this tab model sends the EqNaming of the selected navigator node to every
 * registered observer. A failure while notifying is caught and displayed in an expandable error
 * dialog over the client view window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAlarmProfilePortModel extends AbstractTabModel<Bo> {


    @Override
    public void init(Object... para) {


        // init has no fallback when nothing is selected; a null node fails on the next lines,
        // outside the try.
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
