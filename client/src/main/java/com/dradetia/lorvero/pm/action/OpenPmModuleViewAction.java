/*
 * Menu action created with an action id; its handler takes no step when an event arrives.
 */
package com.dradetia.lorvero.pm.action;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

public class OpenPmModuleViewAction extends DradetiaAbstractAction {
    private static final long serialVersionUID = 5621964237706024989L;
    
    public OpenPmModuleViewAction(String actionId) {
        super(actionId);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
    }
}
