/*
 * Pauses the realtime task of a collect view. The server call runs in a SwingWorker while a
 * waiting dialog is shown. After it succeeds, done() marks the first task Paused, redraws the view
 * with the same task list and marks every displayed data source Paused. Failures are logged and
 * shown in an error dialog, and the waiting dialog is closed in every case.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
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

/**
 * 暂停实时采集任务
 */
public class PauseRealtimePmTaskAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -2136353170507935901L;
	private PmRealtimeCollectView pmRealtimeCollectView;

	public PauseRealtimePmTaskAction(String actionId,PmRealtimeCollectView pmRealtimeCollectView) {
		super(actionId);
		this.pmRealtimeCollectView = pmRealtimeCollectView;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		ClientContext.getFacadeProxyFactory();
		final PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
		
		final List<PmTask> pmTasks = pmRealtimeCollectView.collectData();
		if(CollectionUtils.isEmpty(pmTasks)) return;
		
		// Only the first task is paused; an empty list leaves the action without effect.
		final PmTask pmTask = pmTasks.get(0);
		
		final Window window = SwingUtilities.getWindowAncestor(pmRealtimeCollectView);
		// The waiting dialog is shown on the event thread before the worker starts and is closed
		// in done().
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(SwingUtilities.getWindowAncestor(pmRealtimeCollectView));
		
		new SwingWorker<Void, Void>(){
			
			@Override
			protected Void doInBackground() throws Exception {
				pmFacade.pauseRealtimePmTask(pmTask.getTaskId());
				return null;
			}
			
			@Override
			public void done(){
				
				try{
					get();
					// Local state changes only after get() confirmed the server pause.
					pmTask.setTaskState(TaskState.Paused);
					pmRealtimeCollectView.initData(pmTasks);
					/*设置所有数据源为暂停*/
					List<PmDataSource> pmDataSources = pmRealtimeCollectView.getPmDataDisplayView().getAllPmDataSources();
					// Returning here still runs the finally block, so the waiting dialog closes
					// even when there are no data sources.
					if(CollectionUtils.isEmpty(pmDataSources))return;
					for (PmDataSource pmDataSource : pmDataSources) {
						pmDataSource.setTaskState(TaskState.Paused);
					}
					
				}catch(Exception ex){
					ClientContext.getLogger("fm").error("", ex);
					DialogUtils.showErrorExpandDialog(window,ex);
				}finally{
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();

	}
}
