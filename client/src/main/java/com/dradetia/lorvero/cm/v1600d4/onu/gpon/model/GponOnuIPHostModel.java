/*
 * Tab model for the IP host page. The navigation tree stores the ONU through setOnuNe, and init
 * marks the model changed and passes that ONU to its observers. Any exception thrown while
 * notifying is reported in an error dialog on the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

public class GponOnuIPHostModel extends AbstractTabModel<Bo> {

    private EqNaming onuNe;

    @Override
    public void init(Object...objects){
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            setChanged();
            notifyObservers(onuNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(
                    module.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
        }
    }

    /**
     * Returns the ONU set through setOnuNe.
     */
    public EqNaming getOltNe() {
        return onuNe;
    }

    public void setOnuNe(EqNaming onuNe) {
        this.onuNe = onuNe;
    }

}
