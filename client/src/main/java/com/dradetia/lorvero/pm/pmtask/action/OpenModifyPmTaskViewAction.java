/*
 * Opens the modify dialog for one selected task and loads it into the modify controller's model
 * before the dialog appears. The task comes from the table selection when a table provider is set,
 * and from the selected-object array otherwise. The save itself is done by the separate modify
 * action, which also refuses finished tasks. This action checks only that exactly one task is
 * selected.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.ModifyPmTaskController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.ModifyPmTaskView;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class OpenModifyPmTaskViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public OpenModifyPmTaskViewAction(String actionId) {
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.modify");
	}

	public OpenModifyPmTaskViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		WindowManager windowManager = ClientContext.getWindowManager();
		PmTask pmTask = null;
		// Only the first entry is read; the enablement checks keep the selection to one item, so
		// no other task is dropped.
		if (instanceProvider != null) {
			List<PmTask> pmTasks = ((DradetiaTTable<PmTask>) instanceProvider).getSelectRowDatas();
			pmTask = pmTasks.get(0);
		} else {
			pmTask = (PmTask) selectedObjects[0];
		}
		ModifyPmTaskController modifyPmTaskController = pmClientModule.getController(PmTaskModel.class, ModifyPmTaskView.class, ModifyPmTaskController.class);
		// Setting the model before openAsDialog lets the dialog show the task's current values
		// when it opens.
		modifyPmTaskController.getClientModel().setModel(Arrays.asList(pmTask));
		windowManager.openAsDialog(modifyPmTaskController);
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		List<PmTask> pmTasks = pmTaskTable.getSelectRowDatas();
		// A null or empty selection, or a selection of two or more rows, disables the action; the
		// task's state is not checked here.
		if (CollectionUtils.isEmpty(pmTasks) || pmTasks.size() > 1) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (selectedObjects == null || selectedObjects.length != 1) {
			return false;
		} else {
			return true;
		}
	}

}
