/*
 * Opens the current-alarm list for the devices selected in the NE query table. The selected rows'
 * NE names become the sources of an alarm query condition, and a background worker fetches one
 * batch of current alarms from the FM facade. On completion, the FM alarm-list controller is
 * opened as a dialog and filled with the batch, the remaining count and the same condition. A
 * failed query shows an error and yields null, which keeps the dialog from opening.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeQueryController;
import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * 查看当前告警
 * 
 */
public class EqmViewCurrentAlarmAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1L;

	public EqmViewCurrentAlarmAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		NeQueryController neQueryController = eqmClientModule.getNeQuerycontroller();
		// Rows come from the query controller's table rather than from the action's
		// selectedObjects, so the rows used are whatever that table has selected when the action
		// fires.
		DradetiaTTable<DeviceQueryResult> table = neQueryController.getClientView().getdeviceQueryResultListTable();
		List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		List<String> sources = new ArrayList<String>(selectedDatas.size());
		// Each row contributes its NE name: two selected rows give a two-entry source list, and no
		// selected rows give an empty one.
		for (DeviceQueryResult result : selectedDatas)
			sources.add(result.getNe().getName());
		alarmQueryCondition.setSources(sources);
		new SwingWorker<BatchList<CurrentAlarm>, Void>() {
			@Override
			protected BatchList<CurrentAlarm> doInBackground() throws Exception {
				BatchList<CurrentAlarm> currrentAlarms = null;
				try {
					// Catching here turns a facade failure into a null result after its error
					// dialog, so done() sees null rather than an ExecutionException.
					currrentAlarms = FacadeProxyFactory.getFacade(FmFacade.class).getCurrentAlarms(alarmQueryCondition);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
				}
				return currrentAlarms;
			}

			@Override
			protected void done() {
				try {
					BatchList<CurrentAlarm> currrentAlarms = get();
					// the query failed and its error has already been shown
					if (currrentAlarms == null) {
						return;
					}
					FmClientModule fmModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
					AlarmListController alarmListController = fmModule.getController(AlarmListModel.class, AlarmListView.class, AlarmListController.class);
					WindowManager windowManager = ClientContext.getWindowManager();
					windowManager.openAsDialog(alarmListController);
					List<Alarm> alarms = new ArrayList<Alarm>();
					if (CollectionUtils.isNotEmpty(currrentAlarms.getList())) {
						for (CurrentAlarm currentAlarm : currrentAlarms.getList())
							((List) alarms).add(currentAlarm);
					}
					alarmListController.getClientModel().setModel(alarms);
					// The batch's getNext_n value becomes the view's remaining number, and the
					// controller keeps the condition that produced this batch.
					alarmListController.getClientView().setRemainNumber(currrentAlarms.getNext_n());
					alarmListController.setAlarmQueryCondition(alarmQueryCondition);
				} catch (InterruptedException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
				} catch (ExecutionException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
				}

			}
		}.execute();
	}

}
