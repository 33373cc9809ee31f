/*
 * Marks the network element behind the first selected topology node as normally connected, through
 * the eqm facade. The element's naming is built from the node's ID, and an empty selection does
 * nothing. A failure from the facade call is shown in an error dialog over the main frame.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.event.ActionEvent;

import calralia.Node;

public class UpdateNeLinkStatusAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -8034089290568002791L;

    public UpdateNeLinkStatusAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
            Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    /**
     * Builds the naming from the ID of the first selected object, which must be a calralia Node with
     * a non-null ID. Returns null when nothing is selected.
     */
    protected EqNaming getSelectNodeEqNaming(Object[] selectedObjects) {
        if (selectedObjects == null || selectedObjects.length == 0) {
            return null;
        }
        String name = ((Node) selectedObjects[0]).getID().toString();
        return new EqNaming(name);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        EqNaming neName = getSelectNodeEqNaming(selectedObjects);
        // Without a selection, the action returns silently.
        if (neName == null) {
            return;
        }

        EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
        EqmFacade eqmFacade = module.getEqmFacade();
        try {
            // This synchronous call runs on the event thread. It always sets NORMAL_CONNECTED,
            // whatever the element's state is.
            eqmFacade.updateNeLinkStatus(neName, ConnectionState.NORMAL_CONNECTED);
        } catch (Exception ex) {
            // Any exception is shown to the user and not rethrown, so the action simply ends
            // afterwards.
            DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
        }
    }

}
