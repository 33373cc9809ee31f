/*
 * Tests the mail server with the values currently in the dialog, without saving them. After
 * collectData, an empty model list makes the action return silently. Otherwise a waiting dialog is
 * shown over the mail window, the test call runs on a SwingWorker background thread, and done()
 * runs on the event dispatch thread to close the waiting dialog and report success or failure.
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
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class TestMailServerAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 9222634838712509214L;

	public TestMailServerAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		MailParamController controller = module.getController(MailParamModel.class, MailParamView.class, MailParamController.class);
		// Collecting first means the test uses the user's unsaved edits rather than the stored
		// configuration.
		controller.collectData();
		List<Bo> list = controller.getClientModel().getModel();
		if(CollectionUtils.isEmpty(list)){
			return;
		}
		final Window window = controller.getClientView().getWindow();
		final MailGlobalConfig config = (MailGlobalConfig)list.get(0);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, window, "fm.mail.test", "fm.mail.test.testing");
		new SwingWorker<Object, Void>(){
			@Override
			protected Object doInBackground() throws Exception {
				// Runs off the event dispatch thread so the waiting dialog stays responsive. Any
				// exception thrown here is held by the worker and rethrown by get() in done().
				module.getFmFacade().testMailGlobalConfig(config);
				return null;
			}
			@Override
			protected void done() {
				try {
					// Closing before get() makes sure the waiting dialog goes away whether the
					// test passed or threw.
					waitingDialog.closeWaitingDialog();
					get();
					DialogUtils.showInfoDialog(window, "fm.mail.test.success");
				} catch (Exception ex) {
					// Every exception, including the wrapped failure from the test call, shows the
					// same generic failure message, and the exception's details are not displayed.
					DialogUtils.showErrorDialog(window, "fm.mail.test.failed");
				}
			};
			
		}.execute();
	}
}
