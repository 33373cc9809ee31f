/*
 * Opens the mail global-parameter dialog, loaded with the configuration currently stored on the
 * server. The config is fetched first, so a failed fetch shows an error over the main frame and
 * the dialog is never opened. Once the dialog is open, the config is passed to the controller's
 * model as a one-element list.
 */
package com.dradetia.lorvero.fm.mail.globalparam.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.mail.globalparam.controller.MailParamController;
import com.dradetia.lorvero.fm.mail.globalparam.model.MailParamModel;
import com.dradetia.lorvero.fm.mail.globalparam.view.MailParamView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class OpenMailParamAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 1955844490092048615L;

	public OpenMailParamAction(String actionId) {
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		MailParamController controller = module.getController(MailParamModel.class, MailParamView.class, MailParamController.class);
		try {
			MailGlobalConfig config = module.getFmFacade().getMailGlobalConfig();
			ClientContext.getWindowManager().openAsDialog(controller);
			// The save and test actions read list.get(0) as the MailGlobalConfig, so the config
			// has to be the first and only element.
			List<Bo> bolist = new ArrayList<Bo>();
			bolist.add(config);
			controller.getClientModel().setModel(bolist);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
		}
	}
}
