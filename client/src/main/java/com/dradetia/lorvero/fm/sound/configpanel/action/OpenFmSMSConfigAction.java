/*
 * Opens the SMS sending configuration dialog by getting a default controller for its view from the
 * configuration module and showing it.
 */
package com.dradetia.lorvero.fm.sound.configpanel.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.fm.sound.configpanel.view.SMSSendConfigView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

import java.awt.event.ActionEvent;

public class OpenFmSMSConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2016656436327739295L;

	public OpenFmSMSConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController controller = module.getDefaultClientController(SMSSendConfigView.class);
		// No data is prepared here, so initData receives null before the dialog opens.
		controller.initData(null);
		ClientContext.getWindowManager().openAsDialog(controller);
	}

}
