/*
 * Removes the SNMP communication parameter selected in the NE discovery dialog. After the user
 * confirms, it deletes the parameter on the server from a worker thread and, only if that
 * succeeds, removes it from the dialog's list.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class CommunicationParamRemoveAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -7580629657187184455L;

	public CommunicationParamRemoveAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		final NeDiscoverClientController neDiscoverClientController = module.getController(NeDiscoverClientModel.class, NeDiscoverClientView.class,
				NeDiscoverClientController.class);
		// A null result means nothing is selected; the action then returns without any prompt.
		final ClientSnmpCommunicationParam clientSnmpCommunicationParam = neDiscoverClientController.getClientView().getSelectedClientSnmpCommunicationParam();
		if (clientSnmpCommunicationParam == null) {
			return;
		}
		// The confirmation dialog has a null parent, so it is not tied to the discovery window.
		int result = DialogUtils.showDeleteConfirmDialog(null);
		if(result != JOptionPane.YES_OPTION){
			return;
		}
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The server call runs off the event thread; any exception it throws comes back
				// through get() in done.
				module.getEqmFacade().removeSnmpCommunicationParam(clientSnmpCommunicationParam.getSnmpCommunicationParam());
				// success
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
					// Runs only after get() returns without an exception, so the local row is
					// removed only when the server removal succeeded; on failure the row stays and
					// the exception is shown over the main frame.
					neDiscoverClientController.getClientView().removeSnmpCommunicationParam(clientSnmpCommunicationParam);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			}
		}.execute();

	}
}
