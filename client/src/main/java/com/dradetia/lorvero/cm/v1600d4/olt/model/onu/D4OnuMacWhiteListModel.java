/*
 * Tab model for the ONU MAC white list page: init casts its first argument to an EqNaming and
 * passes it to observers. An exception from that step is shown in an expandable dialog owned by
 * the V1600D4 main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.V1600D4MainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

public class D4OnuMacWhiteListModel extends AbstractTabModel<WhiteList> {

    @Override
    public void init(Object... objects) {
        // With no argument array nothing is sent, while a null first element passes the cast and
        // reaches observers as null.
        if (objects == null) {
            return;
        }
        Object object = objects[0];
        EqNaming neNaming = (EqNaming)object;
        CmClientModule clientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            setChanged();
            setChanged();
            notifyObservers(neNaming);
        } catch (Exception e) {
            // The main controller is fetched from CmClientModule by model, view and controller
            // class only to parent the error dialog.
            V1600D4MainController controller = clientModule.getController(V1600D4MainModel.class, V1600D4MainView.class,
                    V1600D4MainController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
        }

    }

}
