/*
 * Action for viewing real-time information of a network element. When fired, it only looks up the
 * CM client module and does no other work.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

public class ViewNeRealTimeInfoAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 7423719195486494780L;

    public ViewNeRealTimeInfoAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    }
}
