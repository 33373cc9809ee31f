/*
 * Resends a realtime PM task's collection interval to the server and then applies it as the
 * display range. The reset button is disabled at once, and a separate worker re-enables it after a
 * pause, independent of the server call, which runs on its own worker behind a waiting dialog.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class ResetRealtimePmTaskIntervalAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -7417664654716083794L;

	private PmRealtimeCollectView pmRealtimeCollectView;

	public ResetRealtimePmTaskIntervalAction(String actionId, PmRealtimeCollectView pmRealtimeCollectView) {
		super(actionId);
		this.pmRealtimeCollectView = pmRealtimeCollectView;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final PmFacade pmFacade = ClientContext.getFacadeProxyFactory().getFacade(PmFacade.class);
		List<PmTask> pmTasks = pmRealtimeCollectView.collectData();
		if (CollectionUtils.isEmpty(pmTasks)) {
			return;
		}
		// Only the first task from the view is used.
		final PmTask pmTask = pmTasks.get(0);
		// The button is disabled before either worker starts, so it cannot be clicked again during
		// the pause.
		pmRealtimeCollectView.getResetIntervalBtn().setEnabled(false);
		// Re-enable the reset button after a short delay
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// 3 * 1000 ms is a three-second pause, spent on a worker thread so the UI stays
				// responsive.
				Thread.sleep(3 * 1000);
				return null;
			}

			public void done() {
				try {
					this.get();
					// done runs on the event thread, so turning the button back on here touches
					// Swing from the right thread.
					pmRealtimeCollectView.getResetIntervalBtn().setEnabled(true);
				} catch (Exception e) {
				}
			}

		}.execute();
		try {
			final Window window = SwingUtilities.getWindowAncestor(pmRealtimeCollectView);
			final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			new SwingWorker<Void, Void>() {

				@Override
				protected Void doInBackground() throws Exception {
					pmFacade.resetRealtimePmTaskInterval(pmTask.getTaskId(), pmTask.getCollectInterval());
					return null;
				}

				public void done() {
					try {
						this.get();
						// The display range takes the same interval that was sent, and only after
						// the server call returned normally.
						pmRealtimeCollectView.getPmDataDisplayView()
								.setRange(pmTask.getCollectInterval());
					} catch (Exception ex) {
						DialogUtils.showErrorExpandDialog(window, ex);
					} finally {
						waitingDialog.closeWaitingDialog();
					}
				}
			}.execute();
		} catch (Exception ex) {
			// Catches failures raised while opening the dialog or starting the worker, and reports
			// them against the main frame rather than the view's window.
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
		}

	}

}
