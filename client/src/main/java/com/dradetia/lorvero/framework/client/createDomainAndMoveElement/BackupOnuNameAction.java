/*
 * Runs the ONU name backup from a popup menu: it shows a waiting dialog, calls the equipment
 * facade's backupOnuName off the event thread through a SwingWorker, then reports success or the
 * error once the call returns.
 */
package com.dradetia.lorvero.framework.client.createDomainAndMoveElement;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class BackupOnuNameAction extends DefaultPopupMenuAction{

	public BackupOnuNameAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(null);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
					module.getEqmFacade().backupOnuName();
				return null;
			}

			@Override
			protected void done() {
				// done runs on the event thread after doInBackground ends; get rethrows any
				// failure from the backup call, so the completion message appears only on success,
				// and finally closes the waiting dialog on both paths.
				try {
					get();
					JOptionPane.showMessageDialog(null, "已完成ONU名称备份，请确认。");
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(null, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}

			}
		};
		worker.execute();
		
	}

}
