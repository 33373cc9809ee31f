/*
 * Deletes the collected performance data of the first selected task after the user confirms. A
 * background worker makes one PmFacade call per task item, each covering that item's managed
 * object and parameter at the task's granularity over the task's time range. When a bound is
 * missing, a default is filled in. A waiting dialog covers the work, and done() closes it whether
 * or not the deletion failed. Failures are shown in an error dialog on the view's window.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class ClearPmTaskResultAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 6367725398260473733L;
	
	private PmTaskManagementView pmTaskManagementView;

	public ClearPmTaskResultAction(String actionId, PmTaskManagementView pmTaskManagementView) {
		super(true, actionId, null, null, null);
		this.pmTaskManagementView = pmTaskManagementView;
		this.putValue(Action.NAME, "pm.pmresult.clear");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		List<PmTask> pmTasks = null;
		if (instanceProvider == null) {
			pmTasks = new ArrayList<PmTask>();
			for (Object selectedObj : selectedObjects) {
				pmTasks.add((PmTask) selectedObj);
			}
		} else {
			@SuppressWarnings("unchecked")
			DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
			pmTasks = pmTaskTable.getSelectRowDatas();
		}
		// Every dialog this action opens is parented to the window that contains the view.
		final Window window = SwingUtilities.getWindowAncestor(pmTaskManagementView);
		// get(0) needs a non-empty selection, which is what the bussinessAllowabled overloads
		// check.
		final PmTask pmTask = pmTasks.get(0);
		if (CollectionUtils.isEmpty(pmTask.getTaskItems())) {
			DialogUtils.showErrorDialog(window, "pm.taskitem.empty");
			return;
		}
		
		int result = DialogUtils.showDeleteConfirmDialog(window);
		// Any choice other than OK_OPTION, such as cancelling or closing the dialog, ends the
		// action and deletes nothing.
		if (result != javax.swing.JOptionPane.OK_OPTION) {
			return;
		}

		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// Repeats the empty check made before the worker started, so an item list that is
				// empty by now just ends the work.
				if (CollectionUtils.isEmpty(pmTask.getTaskItems())) {
					return null;
				}
				PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
				long endtime = 0;
				// A missing end time means data up to now is cleared. For example, a task with
				// only a start time is cleared from that start to the current clock time in
				// milliseconds.
				if(pmTask.getEndtime() == null){
					endtime = System.currentTimeMillis();
				}else{
					endtime = pmTask.getEndtime();
				}
				// Without a start time, clear from the task's creation time
				long starttime = pmTask.getStarttime() == null ? pmTask.getCreatetime() : pmTask.getStarttime();
				// Each item's object and parameter are sent together, so only the collected pairs
				// are cleared.
				for (TaskItem taskItem : pmTask.getTaskItems()) {
					// Each call passes single-element lists. If a call throws, the loop stops, the
					// remaining items are not sent, and the error reaches done() through get().
					pmFacade.deletePmDatas(Arrays.asList(taskItem.getMo()), Arrays.asList(pmTask.getGranularity()),
							Arrays.asList(taskItem.getParameterName()), starttime, endtime);
				}
				return null;
			}

			public void done() {
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					// Closing in finally means the waiting dialog also closes after an error.
					waitingDialog.closeWaitingDialog();
				}
			};

		}.execute();

	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		@SuppressWarnings("unchecked")
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		if (pmTaskTable.getSelectedRows().length > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (selectedObjects != null && selectedObjects.length > 0) {
			return true;
		} else {
			return false;
		}
	}

}
