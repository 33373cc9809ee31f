/*
 * Deletes a history performance task that was chosen in a task table or passed in as selected
 * objects. The user confirms first. Then the first selected task is sent to the PmFacade's
 * deleteHistoryPmTask on a background worker, and any failure is shown in an error dialog on the
 * main frame.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.pm.PmClientModule;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class DeletePmTaskAction extends DefaultPopupMenuAction {
	
	private static final long serialVersionUID = 4349614822733101901L;
	
	public DeletePmTaskAction(String actionId) {
		super(true, actionId, null, null, null);
		// Only this constructor sets the display name key. The other one leaves the name to the
		// superclass.
		this.putValue(Action.NAME, "pm.pmtask.delete");
	}

	public DeletePmTaskAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Confirmation is asked for before the selection is read, so the dialog appears even when
		// nothing ends up being deleted.
		int result = DialogUtils.showDeleteConfirmDialog(null);
		if (result != javax.swing.JOptionPane.OK_OPTION) {
			return;
		}
		
		final PmClientModule pmClientModule = ClientContext.getModuleManager().getModule(PmClientModule.class);
		
		// Declared final so that the anonymous worker below can read it.
		final List<PmTask> pmTasks;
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
		
		// An empty selection ends the action quietly, after the user has already confirmed.
		if(CollectionUtils.isEmpty(pmTasks)){
			return;
		}
		
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// Only the first task is deleted, even when several are selected.
				pmClientModule.getPmFacade().deleteHistoryPmTask(pmTasks.get(0));
				return null;
			}
			
			@Override
			protected void done() {
				try {
					get();
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e1);
				}
			}
		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		@SuppressWarnings("unchecked")
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		// The provider is cast to a task table without a check, and the action is enabled only
		// while a row is selected.
		if (pmTaskTable.getSelectedRows().length > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// Both a null array and an empty array disable the action.
		if (selectedObjects != null && selectedObjects.length > 0) {
			return true;
		} else {
			return false;
		}
	}

}
