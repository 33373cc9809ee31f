/*
 * Saves the card rows of the OLT main view's current tab. The tab controller first copies the
 * edited view data into its model. Then every Card in that model is sent to the equipment facade
 * one at a time. Rows of other types are skipped, and a failure on one card shows an error dialog
 * before the loop moves on to the next card.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveBaseCardAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 1457878761222983463L;

    public SaveBaseCardAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
        AbstractTabController<?, ?, ?> currentTabController = clientView.getCurrentTabController();
        // Must run before getClientModel(): it moves the user's edits from the view into the
        // model, so without it the old values would be sent.
        currentTabController.collectData();
        AbstractTabModel<?> model = currentTabController.getClientModel();
        List<?> boList = model.getModel();
        for (int i = 0; i < boList.size(); i++) {
            Object object = boList.get(i);
            try {
                if (object instanceof Card) {
                    Card card = (Card) object;
                    // Each card goes in its own one-element array inside its own try, so a card
                    // that fails does not stop the later cards from being sent.
                    module.getEqmFacade().updateBaseCard(new Card[]{card});
                }
            } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
            }
        }
    }
}
