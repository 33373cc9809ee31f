/*
 * Opens the check dialog for one selected task. The task comes from the table selection when a
 * table provider is set, and from the selected-object array otherwise. It is loaded into the check
 * controller's model before the dialog opens. Enablement requires exactly one selected task,
 * whatever its state.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.CheckPmTaskViewController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.CheckPmTaskView;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class OpenCheckPmTaskViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public OpenCheckPmTaskViewAction(String actionId) {
		// Marks the action as able to take multiple selections, with nothing preset, and stores
		// its label under Swing's Action.NAME key.
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.check");
	}

	public OpenCheckPmTaskViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		WindowManager windowManager = ClientContext.getWindowManager();
		PmTask pmTask = null;
		// The inherited table provider takes priority over selectedObjects; either way only the
		// first entry is used, and the enablement checks keep the selection to one item.
		if (instanceProvider != null) {
			List<PmTask> pmTasks = ((DradetiaTTable<PmTask>) instanceProvider).getSelectRowDatas();
			pmTask = pmTasks.get(0);
		} else {
			pmTask = (PmTask) selectedObjects[0];
		}
		CheckPmTaskViewController checkPmTaskViewController = pmClientModule.getController(PmTaskModel.class, CheckPmTaskView.class, CheckPmTaskViewController.class);
		// The model is filled before openAsDialog, so the dialog shows the task when it opens;
		// Arrays.asList wraps the task as a fixed-size one-element list.
		checkPmTaskViewController.getClientModel().setModel(Arrays.asList(pmTask));
		windowManager.openAsDialog(checkPmTaskViewController);
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		List<PmTask> pmTasks = pmTaskTable.getSelectRowDatas();
		// CollectionUtils.isEmpty treats a null list as empty, so null, zero rows, and two or more
		// rows all disable the action.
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
