/*
 * Confirms the NE discovery dialog. It copies the dialog input into the model and takes the first
 * network element. Without login parameters it shows an error and stops. Otherwise, on a worker
 * thread, it adds an OLT through the network facade when the element has no device name, or
 * updates the parameters of the named device through the EqmFacade, and closes the dialog on
 * success. done then closes the waiting dialog and reports any failure.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

public class AddNetworkElementAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -8832033379950047666L;

	public AddNetworkElementAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		final NeDiscoverClientController neDiscoverClientController = eqmClientModule.getController(NeDiscoverClientModel.class, NeDiscoverClientView.class,
				NeDiscoverClientController.class);
		// collectData runs before the model is read; element 0 is then taken, so the model list
		// must not be empty.
		neDiscoverClientController.collectData();
		final NetworkElement networkElement = neDiscoverClientController.getClientModel().getModel().get(0);
		// Missing login parameters end the action here, before any waiting dialog or background
		// work starts.
		if (networkElement.getLoginParam() == null) {
			DialogUtils.showErrorDialog(neDiscoverClientController.getClientView(), ClientContext.getString("eqm.loginparameter.need"));
			return;
		}
		Window window = neDiscoverClientController.getClientView().getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
				// A null device name selects the add path; a set name turns the call into a
				// parameter update for that device.
				if (networkElement.getDeviceName() == null) {
					networkFacade.addOlt(networkElement.getLoginParam(), networkElement.getNeDiscoverOptions(), null, networkElement.getDomainKey());
				} else {
					eqmClientModule.getEqmFacade().updateNeworkElementParam(networkElement.getDeviceName(), networkElement.getLoginParam(),
							networkElement.getNeDiscoverOptions());
				}
				// success
				neDiscoverClientController.getClientView().dispose();
				return null;
			}

			public void done() {
				try {
					get();
				} catch (Exception ex) {
					waitingDialog.closeWaitingDialog();
					DialogUtils.showErrorDialog(neDiscoverClientController.getClientView().getWindow(), "check.addOltIp");
					return;
				} finally {
					// Runs on every path, so the waiting dialog is also closed after a success.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
}
