/*
 * Saves network element basic information from the OLT main view's current tab. After the tab
 * controller moves the edited view values into its model, each NetworkElement row is sent to the
 * equipment facade in its own call. Other row types are passed over. A failing row raises an
 * expandable error dialog, and the remaining rows are still sent.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveNeBasicInfoAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4804418667637778666L;

    public SaveNeBasicInfoAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
        AbstractTabController currentTabController = clientView.getCurrentTabController();
        // Needed before reading the model; otherwise the facade would receive the element as it
        // was before editing.
        currentTabController.collectData();
        AbstractTabModel model = currentTabController.getClientModel();
        List boList = model.getModel();
        for (int i = 0; i < boList.size(); i++) {
            Object object = boList.get(i);
            if (object instanceof NetworkElement) {
                try {
                    // Wrapped in a one-element array, so each element makes a separate call and
                    // gets its own error handling.
                    module.getEqmFacade().setNetworkElements(new NetworkElement[]{(NetworkElement) object});
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
                }
            }
        }
    }
}
