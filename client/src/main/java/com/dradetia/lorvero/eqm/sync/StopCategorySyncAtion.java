/*
 * Shuts down the sync task the view currently holds and then disables the view's stop control. The
 * task is copied into a field that the inner background job reads, so it must be set before
 * DialogUtils.execute runs.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ExecuteWithWaitingDialog;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.awt.event.ActionEvent;
import java.util.List;

public class StopCategorySyncAtion extends DradetiaAbstractAction {

	private static final long serialVersionUID = 5384536774600544924L;
	private CategorySyncController categorySyncController;
	private SyncTask syncTask;
	public StopCategorySyncAtion( String actionId,CategorySyncController categorySyncController) {
		super(actionId);
		this.categorySyncController = categorySyncController;
	}

	/**
	 * Does nothing when no task has been started; otherwise it captures the view's task into the
	 * field before the job starts.
	 */
	public void actionPerformed(ActionEvent e) {
		if(categorySyncController.getClientView().getSyncTask()==null){
			return;
		}
		syncTask = categorySyncController.getClientView().getSyncTask();
		DialogUtils.execute(categorySyncController.getClientView().getWindow(), new ShutdownSyncTaskExecuteWithWaitingDialog());
	}
	
	private class ShutdownSyncTaskExecuteWithWaitingDialog implements ExecuteWithWaitingDialog<SyncTask>{

		public List<SyncTask> doInBackground(Object... params) {
			SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
			syncFacade.shutdown(syncTask);
			return SysUtils.newArrayList(syncTask);
		}

		/**
		 * Runs after the shutdown call and only turns off the stop control; the view's stored task
		 * is left in place.
		 */
		public void done(List<SyncTask> results) {
			categorySyncController.getClientView().setEnableStopSyncTask(false);
		}
		
	}
}
