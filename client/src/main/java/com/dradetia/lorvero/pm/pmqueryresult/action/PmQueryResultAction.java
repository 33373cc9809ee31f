/*
 * Action whose handler is empty, so triggering it has no effect; it only passes its action id to
 * the base class.
 */
package com.dradetia.lorvero.pm.pmqueryresult.action;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

public class PmQueryResultAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -712893989759616942L;

    public PmQueryResultAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

}
