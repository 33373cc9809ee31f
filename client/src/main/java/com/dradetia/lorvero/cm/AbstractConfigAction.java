/*
 * Runs a subclass's configuration step off the Swing event thread while a waiting dialog is shown.
 * showWaitingDialog opens the dialog and starts a SwingWorker that calls invokeConfig in the
 * background; done then calls refreshUi only when that step succeeded.
 */
package com.dradetia.lorvero.cm;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;

import javax.swing.SwingWorker;

public abstract class AbstractConfigAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 4953824872221387448L;

	public AbstractConfigAction(String actionId) {
		super(actionId);
	}

	protected abstract void invokeConfig();

	protected abstract void refreshUi();

	protected void showWaitingDialog(Window window) {
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				invokeConfig();
				return null;
			}

			@Override
			public void done() {
				try {
					// get rethrows any exception from invokeConfig, so refreshUi is skipped on
					// failure and the error dialog is shown instead.
					this.get();
					refreshUi();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					// Runs on success and on failure, so the waiting dialog never stays open.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
}
