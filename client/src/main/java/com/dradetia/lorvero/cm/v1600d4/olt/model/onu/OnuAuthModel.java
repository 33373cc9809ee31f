/*
 * Tab model for the ONU authentication mode page: init keeps the EqNaming passed as its first
 * argument and notifies observers with it, and getNaming later returns that kept naming. A failure
 * while notifying opens an error dialog on the V1600D4 main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.V1600D4MainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

public class OnuAuthModel extends AbstractTabModel<SetOnuAuthMode> {

    /**
     * Stays null until init runs with a non-null argument array, and each such call overwrites it.
     */
    private EqNaming neNaming;

    @Override
    public void init(Object... objects) {
        // A null array leaves the previous naming in place and sends nothing.
        if (objects == null) {
            return;
        }
        Object object = objects[0];
        // Stored before notifying, so observers that call getNaming during the notification
        // already see the new value.
        neNaming = (EqNaming)object;
        CmClientModule clientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            setChanged();
            notifyObservers(neNaming);
        } catch (Exception e) {
            V1600D4MainController controller = clientModule.getController(V1600D4MainModel.class, V1600D4MainView.class,
                    V1600D4MainController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
        }

    }

    public EqNaming getNaming() {
        return neNaming;
    }

}
