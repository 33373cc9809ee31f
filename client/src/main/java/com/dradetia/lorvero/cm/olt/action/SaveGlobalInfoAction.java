/*
 * Saves global properties from the OLT main view's current tab. After the tab controller copies
 * the view edits into its model, each row is checked by type. Only EthernetProperty rows are sent,
 * through the CM facade, and rows of any other type cause no call. Errors are caught per row, so
 * one failing row does not keep the others from being processed.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveGlobalInfoAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4804418667637778666L;

    public SaveGlobalInfoAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
        AbstractTabController currentTabController = clientView.getCurrentTabController();
        // Copies the edits from the view into the model before it is read, so the values sent
        // match what is on screen.
        currentTabController.collectData();
        AbstractTabModel model = currentTabController.getClientModel();
        List boList = model.getModel();
        for (int i = 0; i < boList.size(); i++) {
            Object object = boList.get(i);
            try {
                boolean isPonProperty = object instanceof PonProperty;
                if (object instanceof EthernetProperty) {
                    // One facade call per EthernetProperty row. If the model holds two such rows,
                    // the facade gets two separate calls in list order.
                    module.getCmFacade().setEthernetProperty((EthernetProperty) object);
                }
                boolean isRstpProperty = object instanceof RstpProperty;
            } catch (Exception ex) {
                // Uses the view fetched at the start of the handler as the owner of the error
                // dialog.
                DialogUtils.showErrorExpandDialog(clientView.getWindow(), ex);
            }
        }
    }
}
