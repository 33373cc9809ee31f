/*
 * Pauses one running task chosen from the selection. It calls the PM facade on a SwingWorker
 * thread and shows any failure over the main frame. The action is enabled when at least one
 * selected task is neither paused nor finished, and the same test picks which task is paused.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class PausePmTaskAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public PausePmTaskAction(String actionId) {
		// Stores the label under Swing's Action.NAME key, with no preset selection.
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.pause");
	}

	public PausePmTaskAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		final PmFacade pmFacade = pmClientModule.getPmFacade();
		final PmTask pmTask;
		if (instanceProvider != null) {
			DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
			// Only the first selected task that is neither paused nor finished is paused, even when
			// several rows are selected.
			pmTask = firstPausable(pmTaskTable.getSelectRowDatas());
		} else {
			pmTask = firstPausable(Arrays.asList(selectedObjects));
		}
		new SwingWorker<PmTask, Void>() {

			@Override
			protected PmTask doInBackground() throws Exception {
				// The facade receives only the task id; the worker returns the task, but done
				// reads the result only to surface an exception.
				pmFacade.pauseHistoryPmTask(pmTask.getTaskId());
				return pmTask;
			}

			@Override
			public void done() {
				// A successful pause shows nothing; nothing in this class refreshes the table
				// afterward.
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			}

		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		List<PmTask> pmTasks = pmTaskTable.getSelectRowDatas();
		// This check uses the Apache Commons isEmpty, which is also null-safe. For the rows
		// [paused A, running B, finished C], the loop reaches B and returns true.
		if (CollectionUtils.isEmpty(pmTasks)) {
			return false;
		} else {
			for (PmTask pmTask : pmTasks) {
				if (!pmTask.isPaused() && !pmTask.isFinished()) {
					return true;
				}
			}
			return false;
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// Any non-empty array is scanned, and each element must be a PmTask for the cast to
		// succeed.
		if (selectedObjects == null || selectedObjects.length == 0) {
			return false;
		} else {
			for (Object selectObject : selectedObjects) {
				PmTask pmTask = (PmTask) selectObject;
				if (!pmTask.isPaused() && !pmTask.isFinished()) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Returns the first task that is neither paused nor finished, or else the first element; an
	 * empty list makes get(0) throw IndexOutOfBoundsException.
	 */
	private static PmTask firstPausable(List<?> pmTasks) {
		for (Object task : pmTasks) {
			PmTask pmTask = (PmTask) task;
			if (!pmTask.isPaused() && !pmTask.isFinished()) {
				return pmTask;
			}
		}
		return (PmTask) pmTasks.get(0);
	}

}
