/*
 * Deletes the network element behind a selected topology node after the user confirms. The
 * confirmation runs first on the calling thread. Once it is accepted, a waiting dialog is shown
 * and a worker resolves the node's naming to a network element through the equipment facade, then
 * asks the network facade to delete it. The worker's done step closes the waiting dialog and shows
 * any error that escaped the background step. bussinessAllowabled disables the action for ONU
 * nodes.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;
import calralia.Node;

public class NeRemoveAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 5683768002332615842L;

	public NeRemoveAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int result = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "eqm.nedelete.ask", "eqm.nedelete.confirm", JOptionPane.OK_CANCEL_OPTION);
		// Cancel or closing the dialog returns before the waiting dialog opens; any other result
		// goes on to the delete.
		if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
			return;
		}

		final WaitingDialog waitDailog = DialogUtils.showWaitingDialog(ClientContext.getMainFrame());
		SwingWorker swingWorker = new SwingWorker() {

			@Override
			protected Object doInBackground() throws Exception {
				// 尚未考虑多选情况 右键菜单也得优化
				final EqNaming ne = ((NeNode)((Element)selectedObjects[0]).getUserObject()).getNe();
				INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
				EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
				NetworkElement networkElement = eqmFacade.getNetworkElement(ne);
				// An exception from deleteOlt is caught and shown here, so the worker finishes
				// normally and done sees no failure for it. Failures in the lookups above still
				// reach done.
				try {
					networkFacade.deleteOlt(networkElement);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}

				return null;
			}

			protected void done() {
				try {
					this.get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
					return;
				} finally {
					// Runs on both the normal and the failure path, so the waiting dialog is
					// closed even when get throws.
					waitDailog.closeWaitingDialog();
				}

			}
		};
		swingWorker.execute();
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		final Node object = (Node) selectedObjects[0];
		NeNode userObject = (NeNode) object.getUserObject();
		DeviceType type = userObject.getDeviceType();

		if (type.getNeType() == NeType.onu) {
			return false;
		}
		return true;

	}

}
