/*
 * Opens the collected results of a selected performance task in the task management view. The
 * action takes the first selected task and collects its items' distinct parameter names. A
 * background worker then fetches the matching PmParameter objects through the PmFacade. On the
 * event thread, done() groups the items' managed objects by parameter into a
 * ClientPmDataQueryConditionVo with the task's granularity and time range. It switches the view to
 * its result panel and hands the value to that panel. The selection comes either from the table
 * given as instance provider or from the selected objects passed at construction.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.pmqueryresult.vo.ClientPmDataQueryConditionVo;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class CheckPmTaskCollectResultAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1719955961981687560L;
	
	private PmTaskManagementView pmTaskManagementView;

	public CheckPmTaskCollectResultAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
		// paramObj is cast directly, so it must be a PmTaskManagementView or null.
		pmTaskManagementView = (PmTaskManagementView) paramObj;
		this.putValue(Action.NAME, "pm.pmresult.check");
	}

	public CheckPmTaskCollectResultAction(String actionId, PmTaskManagementView pmTaskManagementView) {
		super(true, actionId, null, null, null);
		this.pmTaskManagementView = pmTaskManagementView;
		this.putValue(Action.NAME, "pm.pmresult.check");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		List<PmTask> pmTasks = null;
		// Without an instance provider, every element of selectedObjects is cast to PmTask. With
		// one, the provider is treated as a task table and its selected row data is used.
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

		// get(0) needs at least one selected task, which is the condition both bussinessAllowabled
		// overloads test. Only this first task is shown.
		final PmTask pmTask = pmTasks.get(0);
		// A task with no items has nothing to query, so an error is shown and no background work
		// starts.
		if (CollectionUtils.isEmpty(pmTask.getTaskItems())) {
			DialogUtils.showErrorDialog(pmTaskManagementView, "pm.taskitem.empty");
			return;
		}
		final Window window = SwingUtilities.getWindowAncestor(pmTaskManagementView);
		new SwingWorker<Map<String, PmParameter>, Void>() {
			@Override
			protected Map<String, PmParameter> doInBackground() throws Exception {
				// The names are made distinct first, so each parameter is asked for once.
				List<String> pmParameterNames = getPmParameter(pmTask.getTaskItems());
				List<PmParameter> pmParameters = FacadeProxyFactory.getFacade(PmFacade.class).getPmParameters(
						pmParameterNames);

				// Indexed by name so that done() can turn each item's parameter name back into its
				// PmParameter. If two returned parameters share a name, the later one replaces the
				// earlier.
				Map<String, PmParameter> pmParametersMap = new HashMap<String, PmParameter>();
				for (PmParameter pmParameter : pmParameters) {
					pmParametersMap.put(pmParameter.getName(), pmParameter);
				}
				return pmParametersMap;
			}

			@Override
			public void done() {
				Map<String, PmParameter> pmParameters;
				try {
					// get() rethrows a failure from doInBackground wrapped in an exception, which
					// the catch below shows on the view's window.
					pmParameters = get();
					List<ClientPmDataQueryConditionVo> clientPmDataQueryConditionVos = new ArrayList<ClientPmDataQueryConditionVo>();
					// Group the task's managed objects by performance parameter
					Map<PmParameter, List<EqNaming>> pmParametersAndMos = new HashMap<PmParameter, List<EqNaming>>();
					for (TaskItem taskItem : pmTask.getTaskItems()) {
						// A name the facade returned no parameter for looks up as null, and its
						// items are then grouped under a null key, which HashMap accepts.
						PmParameter pmParameter = pmParameters.get(taskItem.getParameterName());
						// Items that share a parameter collect into one list. For example, items
						// (p1,m1), (p1,m2) and (p2,m1) give {p1: [m1, m2], p2: [m1]}.
						if(!pmParametersAndMos.containsKey(pmParameter)){
							pmParametersAndMos.put(pmParameter, new ArrayList<EqNaming>());
						}
						pmParametersAndMos.get(pmParameter).add(taskItem.getMo());
					}
					
					ClientPmDataQueryConditionVo clientPmDataQueryConditionVo = new ClientPmDataQueryConditionVo(pmParametersAndMos,pmTask.getGranularity(),pmTask.getStarttime(),pmTask.getEndtime());
					clientPmDataQueryConditionVos.add(clientPmDataQueryConditionVo);
					pmTaskManagementView.setSelectedPmTaskResultView(true);
					pmTaskManagementView.getPmQueryResultView().setClientPmDataQueryConditionVo(clientPmDataQueryConditionVo);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				}
			}
		}.execute();

	}

	/**
	 * Returns the items' parameter names without repeats, in the order each first appears. For
	 * example, names a, b, a give [a, b].
	 */
	private List<String> getPmParameter(List<TaskItem> taskItems) {
		List<String> pmParameters = new ArrayList<String>();
		for (TaskItem taskItem : taskItems) {
			if(!pmParameters.contains(taskItem.getParameterName())){
				pmParameters.add(taskItem.getParameterName());
			}
		}
		return pmParameters;
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		@SuppressWarnings("unchecked")
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		// The provider is cast to a task table without a check, and the action is enabled only
		// while at least one row is selected.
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
