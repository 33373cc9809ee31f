/*
 * Saves the edited mail global parameters. collectData moves the form's values into the
 * controller's model, the dialog is then disposed, and the first element of the model list is sent
 * to the server as the MailGlobalConfig. If the list is empty, nothing is sent.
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
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SaveMailParamAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -2205749403571936318L;

	public SaveMailParamAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		MailParamController controller = module.getController(MailParamModel.class, MailParamView.class, MailParamController.class);
		try {
			controller.collectData();
			List<Bo> list = controller.getClientModel().getModel();
			// The dialog is disposed before the server call, so if the save fails, the error is
			// shown over the main frame after the dialog is already gone.
			controller.getClientView().getWindow().dispose();
			if(CollectionUtils.isNotEmpty(list)){
				module.getFmFacade().setMailGlobalConfig((MailGlobalConfig)list.get(0));
			}
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
		}
	}
	
}
