/*
 * Resumes a whole paused realtime PM task. The id of the view's first task goes to the PmFacade on
 * a SwingWorker behind a waiting dialog. Once that succeeds, the task is marked Running, the view
 * is reloaded from the task list, and every data source in the display is set to Running.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class ResumeRealtimePmTaskAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -6338578770406792999L;

	private PmRealtimeCollectView pmRealtimeCollectView;

	public ResumeRealtimePmTaskAction(String actionId, PmRealtimeCollectView pmRealtimeCollectView) {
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
		// Only the first task collected from the view is resumed; an empty list returns before any
		// dialog opens.
		final PmTask pmTask = pmTasks.get(0);
		final Window window = SwingUtilities.getWindowAncestor(pmRealtimeCollectView);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				pmFacade.resumeRealtimePmTask(pmTask.getTaskId());
				return null;
			}

			public void done() {
				try {
					this.get();
					// The state is set before initData, so the view is rebuilt from a task that
					// already reads Running.
					pmTask.setTaskState(TaskState.Running);
					pmRealtimeCollectView.initData(pmTasks);
					List<PmDataSource> pmDataSources = pmRealtimeCollectView.getPmDataDisplayView()
							.getAllPmDataSources();
					// An empty display returns early, and the finally block still closes the
					// waiting dialog.
					if (CollectionUtils.isEmpty(pmDataSources)) {
						return;
					}
					for (PmDataSource pmDataSource : pmDataSources) {
						pmDataSource.setTaskState(TaskState.Running);
					}
				} catch (Exception ex) {
					// Failures are logged under the "fm" logger as well as shown to the user.
					ClientContext.getLogger("fm").error("", ex);
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

}
