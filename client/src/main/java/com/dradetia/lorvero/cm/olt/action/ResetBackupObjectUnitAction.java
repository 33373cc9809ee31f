/*
 * Asks for confirmation and then resets the backup unit of the network element named by the first
 * selected object. The CM facade is called in a SwingWorker while a waiting dialog covers the main
 * frame.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class ResetBackupObjectUnitAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -5096354784876686489L;

	public ResetBackupObjectUnitAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}



	@Override
	public void actionPerformed(ActionEvent actionevent) {
		int result = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
				"cm.olt.backup.reset.confirm", "cm.olt.backup.reset", JOptionPane.YES_NO_OPTION);
		// JOptionPane.OK_OPTION and YES_OPTION are both 0, so choosing Yes passes this check; No
		// or closing the dialog returns without any call.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(ClientContext.getMainFrame());
		// Only the first selected object is used. Its ID string becomes the NE naming, so it must
		// be a calralia Element.
		final EqNaming ne = new EqNaming(((Element)selectedObjects[0]).getID().toString());
		// The facade call runs off the event dispatch thread, and done then runs back on it.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				CmFacade cmFacade = FacadeProxyFactory
						.getFacade(CmFacade.class);
				cmFacade.resetBackupUnit(ne);
				return null;
			}

			public void done() {
				// get() rethrows any failure of resetBackupUnit so that it reaches the error
				// dialog, and the finally closes the waiting dialog whether or not the reset
				// succeeded.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(
							ClientContext.getMainFrame(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			};
		};
		worker.execute();
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		return false;
	}

}
