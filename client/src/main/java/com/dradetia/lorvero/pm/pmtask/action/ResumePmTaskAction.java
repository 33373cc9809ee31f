/*
 * Resumes one paused task chosen from the selection. It calls the PM facade on a SwingWorker
 * thread and reports any failure over the main frame. The action is enabled when at least one
 * selected task is paused, and the same test picks which task is resumed.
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

import org.springframework.util.CollectionUtils;

public class ResumePmTaskAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public ResumePmTaskAction(String actionId) {
		// Stores the label under Swing's Action.NAME key, with no preset selection.
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.resume");
	}

	public ResumePmTaskAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		final PmFacade pmFacade = pmClientModule.getPmFacade();
		final PmTask pmTask;
		if (instanceProvider != null) {
			DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
			// The first paused selected task is resumed; if none is paused, the first selected
			// row is used.
			pmTask = firstPaused(pmTaskTable.getSelectRowDatas());
		} else {
			pmTask = firstPaused(Arrays.asList(selectedObjects));
		}

		new SwingWorker<PmTask, Void>() {

			@Override
			protected PmTask doInBackground() throws Exception {
				// Only the task id is sent; done reads the returned task only to surface an
				// exception thrown here.
				pmFacade.resumeHistoryPmTask(pmTask.getTaskId());
				return pmTask;
			}

			@Override
			public void done() {
				// A successful resume shows nothing, and nothing in this class refreshes the table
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
		// Spring's CollectionUtils.isEmpty is null-safe. For the rows [running A, paused B], the
		// loop returns true at B; for [running A, finished C], it returns false.
		if (CollectionUtils.isEmpty(pmTasks)) {
			return false;
		} else {
			for (PmTask pmTask : pmTasks) {
				if (pmTask.isPaused()) {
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
				if (pmTask.isPaused()) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Returns the first paused task, or else the first element; for example, [running A, paused B]
	 * gives B. An empty list makes get(0) throw IndexOutOfBoundsException.
	 */
	private static PmTask firstPaused(List<?> pmTasks) {
		for (Object task : pmTasks) {
			if (((PmTask) task).isPaused()) {
				return (PmTask) task;
			}
		}
		return (PmTask) pmTasks.get(0);
	}

}
