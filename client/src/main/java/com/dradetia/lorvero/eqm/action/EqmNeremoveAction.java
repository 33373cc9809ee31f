/*
 * Popup action that deletes the first selected NE. It asks for confirmation and shows a waiting
 * dialog. A worker thread loads the NetworkElement by its naming and calls the facade to remove
 * it. When the removal succeeds, done deletes the matching rows from the query table, and the
 * waiting dialog is closed on every path.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeQueryController;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class EqmNeremoveAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 1L;

	public EqmNeremoveAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected row is used, even if several are selected.
		final EqNaming neNaming = ((DeviceQueryResult) selectedObjects[0]).getNe();
		// The topology element is looked up by the NE name and replaces selectedObjects; the code
		// below works from neNaming, captured before this swap.
		Element element = DomainTopoDataModel.getInstance().getElementByID(neNaming.getName());
		selectedObjects = new Object[] { element };
		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		final NeQueryController neQueryController = module.getNeQuerycontroller();
		int result = DialogUtils.showDeleteConfirmDialog(neQueryController.getClientView().getWindow());
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		final WaitingDialog waitDailog = DialogUtils.showWaitingDialog(false, false, null, neQueryController.getClientView().getWindow());
		new SwingWorker<Boolean, Object>() {

			@Override
			protected Boolean doInBackground() throws Exception {
				EqmFacade eqmFacade = module.getEqmFacade();
				// This lookup is outside the try below, so an exception here reaches get() in done
				// and is shown over the main frame, not over the query window.
				NetworkElement networkElement = eqmFacade.getNetworkElement(neNaming);
				try {
					eqmFacade.removeNetworkElements(new NetworkElement[] { networkElement });
				} catch (Exception ex) {
					// On a failed removal the error is shown from the worker thread, and false
					// keeps the table unchanged.
					DialogUtils.showErrorExpandDialog(neQueryController.getClientView().getWindow(), ex);
					return false;
				}
				return true;
			}

			protected void done() {
				try {
					if (get()) {
						DradetiaTTable<DeviceQueryResult> queryTable = neQueryController.getClientView().getdeviceQueryResultListTable();
						// Rows are matched on the "ne" column against the table selection as it
						// stands when done runs, not as it stood when the action started.
						queryTable.deleteDataByUniqueColumn(queryTable.getSelectRowDatas(), "ne");
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
					return;
				} finally {
					// Runs on every path, so the waiting dialog closes after success, after a
					// false result and after an exception.
					waitDailog.closeWaitingDialog();
				}
			}
		}.execute();
	}

}
