/*
 * Pushes the user labels of PON ports from the OLT main view's current tab to the equipment
 * facade. The tab controller copies the view edits into its model first. Each PonPort row is then
 * sent as its device name and label, and any other row type is passed over.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveEponPortAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -5137634216341358416L;

    public SaveEponPortAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
        AbstractTabController currentTabController = clientView.getCurrentTabController();
        // Without this step the model would not yet contain what the user typed, and the unedited
        // labels would be saved.
        currentTabController.collectData();
        AbstractTabModel model = currentTabController.getClientModel();
        List boList = model.getModel();
        for (int i = 0; i < boList.size(); i++) {
            Object object = boList.get(i);
            if (object instanceof PonPort) {
                PonPort ponPort = (PonPort) object;
                try {
                    // Each port makes its own call inside its own try. An error on one port opens
                    // a dialog and does not stop the remaining ports from being sent.
                    module.getEqmFacade().setPortUserLabel(ponPort.getDeviceName(), ponPort.getUserLabel());
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
                }
            }
        }
    }
}
