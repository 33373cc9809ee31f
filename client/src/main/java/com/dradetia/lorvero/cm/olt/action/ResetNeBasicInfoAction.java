/*
 * Resets the data of the OLT main view's current tab when that tab's view is an NeBasicInfoView;
 * for any other tab the action does nothing. The current tab is looked up on each invocation.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.cm.olt.view.ne.NeBasicInfoView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.event.ActionEvent;

public class ResetNeBasicInfoAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 7423719195486494780L;

	public ResetNeBasicInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		AbstractTabView view = currentTabController.getClientView();
		// The instanceof check lets the action be fired from any tab without a cast failure.
		if (view instanceof NeBasicInfoView) {
			((NeBasicInfoView)view).resetData();
		}
	}

}
