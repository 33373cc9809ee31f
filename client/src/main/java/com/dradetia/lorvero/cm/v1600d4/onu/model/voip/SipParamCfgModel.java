/*
 * Passes the ONU behind the selected tree node to observers of the SIP parameter tab when init
 * runs. Unlike the POTS model, it does not check the type first. The cast sits outside the try
 * block, so a business object that is not an Onu throws from init instead of reaching the error
 * dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class SipParamCfgModel extends AbstractTabModel<OnuSipInfo> {
    @Override
    public void init(Object... objects) {
        Node selectNode = getSelectNode();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        Onu onu = (Onu) selectNode.getBusinessObject();
        try {
            setChanged();
            notifyObservers(onu);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(
                    module.getOnuClientModule().getOnuMainController().getClientView().getWindow(),
                    e
            );
        }
    }
}
