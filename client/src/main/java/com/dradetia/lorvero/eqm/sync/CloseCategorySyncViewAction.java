/*
 * Menu action that closes the category sync window by disposing the view of the controller it was
 * built with.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

public class CloseCategorySyncViewAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 6166406752667744082L;

    /**
     * The controller is fixed at construction; a null controller fails only when the action fires.
     */
    private CategorySyncController categorySyncController;

    public CloseCategorySyncViewAction(String actionId,
            CategorySyncController categorySyncController) {
        super(actionId);
        this.categorySyncController = categorySyncController;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        categorySyncController.getClientView().dispose();
    }

}
