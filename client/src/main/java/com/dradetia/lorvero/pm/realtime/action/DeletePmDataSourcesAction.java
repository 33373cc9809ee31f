/*
 * Cancels realtime PM data sources from the running task shown in a collect view: the selected
 * sources, or every displayed source when none is selected. The sources are turned into TaskItems,
 * and the server cancellation runs in a SwingWorker off the event thread. done() then mirrors the
 * removal in the PmTask, the view's table and the task's observer. When the task is left with no
 * items, the observer is closed and the view is reset to an empty task list. A waiting dialog
 * covers the whole call, and per-MO item counts in RealtimeConstants are lowered afterwards.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.realtime.ClientRealtimePmDataObserver;
import com.dradetia.lorvero.pm.realtime.RealtimeConstants;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;
import com.dradetia.lorvero.pm.vo.PmClientData;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class DeletePmDataSourcesAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2386174231819889753L;
	private PmRealtimeCollectView pmRealtimeCollectView;
	
	public DeletePmDataSourcesAction(Boolean isMultiple,String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple,actionId, selectedObjects, paramObj, paramClazz);
		// When built from a popup menu, paramObj must be a PmRealtimeCollectView, or this cast
		// throws ClassCastException.
		pmRealtimeCollectView = (PmRealtimeCollectView)paramObj;
	}
	
	public DeletePmDataSourcesAction(String actionId,PmRealtimeCollectView pmRealtimeCollectView) {
		super(actionId);
		this.pmRealtimeCollectView = pmRealtimeCollectView;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		ClientContext.getFacadeProxyFactory();
		final PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
		final EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);

		pmRealtimeCollectView.collectData();
		final List<PmDataSource> selectedPmDataSources = pmRealtimeCollectView.getPmDataDisplayView().getSelectedPmDataSources();
		final List<PmDataSource> pmDataSources;
		// With nothing selected, every data source in the display is cancelled instead.
		if(CollectionUtils.isEmpty(selectedPmDataSources)){
			pmDataSources = pmRealtimeCollectView.getPmDataDisplayView().getAllPmDataSources();
		}else{
			pmDataSources = selectedPmDataSources;
		}
		
		if(CollectionUtils.isEmpty(pmDataSources))return;
		
		final List<TaskItem> taskItems = getTaskItems(pmDataSources);
		
		// Only the first task from collectData is used, so the view must hold at least one task
		// here; the waiting dialog is shown before the worker starts and is closed in done().
		final PmTask pmTask = pmRealtimeCollectView.collectData().get(0);
		final Window window = SwingUtilities.getWindowAncestor(pmRealtimeCollectView);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		
		new SwingWorker<Object, Void>(){

			@Override
			protected Object doInBackground() throws Exception {
				
				pmFacade.cancelRealtimePmTaskItems(pmTask.getTaskId(), taskItems);
				return null;
			}
			
			@Override
			protected void done() {
				
				try{
					get();
					
					pmTask.removeTaskItems(taskItems);
					//删除table
					for (PmDataSource pmDataSource : pmDataSources) {
						pmRealtimeCollectView.removePmDataSources( pmDataSource.getPmParameter(),pmDataSource.getTarget());
					}
					ClientRealtimePmDataObserver clientRealtimePmDataObserver = (ClientRealtimePmDataObserver)pmTask.getRealtimePmDataObserver();
					clientRealtimePmDataObserver.removePmDataSources(pmDataSources.toArray(new PmDataSource[0]));
					// Removing the last item ends the task locally: the observer is closed and the
					// view is reinitialised with an empty task list.
					if(pmTask.getTaskItems().size() == 0 ){
						clientRealtimePmDataObserver.close();
						pmRealtimeCollectView.initData(new ArrayList<PmTask>());
					}
					
					
				}catch(Exception ex){
					DialogUtils.showErrorExpandDialog(window, ex);
				}finally{
					// This runs on success and failure alike, so the dialog closes and the counts
					// below are lowered even if the server call failed.
					waitingDialog.closeWaitingDialog();
					//更新资源信息

					Map<EqNaming, Integer> needRemoveItemCountMap = new HashMap<EqNaming, Integer>();
					EqNaming mo;
					Integer integer ;
					// Counts removed items per MO; items on MOs A, A and B give the map {A=2,
					// B=1}, which removeTaskItemCount receives in one call.
					for (TaskItem item : taskItems) {
						mo = item.getMo();
						integer = needRemoveItemCountMap.get(mo);
						if(integer == null){
							needRemoveItemCountMap.put(mo, new Integer(1));
						}else{
							needRemoveItemCountMap.put(mo, integer+1);
						}
					}
					
					RealtimeConstants.removeTaskItemCount(needRemoveItemCountMap);
				}
			}
		}.execute();

	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {

		@SuppressWarnings("unchecked")
		DradetiaTTable<PmClientData> pmClientDataTable = (DradetiaTTable<PmClientData>)instanceProvider;
		// Enabled only while at least one table row is selected; instanceProvider must be a
		// DradetiaTTable.
		if(pmClientDataTable.getSelectedRows().length>0){
			return true;
		}
		return false;
	}
	
	/**
	 * Builds one TaskItem per data source, in list order, from its target and its parameter's
	 * name.
	 */
	private static List<TaskItem> getTaskItems(List<PmDataSource> pmDataSources){
		
		List<TaskItem> taskItems = new ArrayList<TaskItem>();
		for (PmDataSource pmDataSource : pmDataSources) {
			TaskItem taskItem = new TaskItem(pmDataSource.getTarget(),pmDataSource.getPmParameter().getName());
			taskItems.add(taskItem);
		}
		
		return taskItems;
	}
}
