/*
 * Opens the alarm list window filled with history alarms for the nodes selected in a popup menu.
 * It reuses the inherited current-alarm query condition, built with the history type. A
 * SwingWorker fetches a batch from the FM facade in the background. Then done() converts the batch
 * to Alarm objects and hands them to the list controller. A waiting dialog is shown before the
 * worker starts, and done() always closes it.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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

public class ViewHistoryAlarm extends ViewCurrentAlarm {

	private static final long serialVersionUID = 2973497555106726958L;

	public ViewHistoryAlarm(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The condition is final so the anonymous worker can read it, and it is stored on the list
		// controller at the end.
		final AlarmQueryCondition alarmQueryCondition = getAlarmQueryCondition(QueryConditionType.HISTORYALARM);
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog();
		new SwingWorker<BatchList<HistoryAlarm>, Void>() {

			@Override
			protected BatchList<HistoryAlarm> doInBackground() throws Exception {
				// Null stands for a failed query: the catch shows the error itself, and done()
				// checks for null instead of getting an exception from get().
				BatchList<HistoryAlarm> historyAlarms = null;
				try {
					historyAlarms = FacadeProxyFactory.getFacade(
							FmFacade.class).getHistoryAlarms(alarmQueryCondition);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
				}
				return historyAlarms;
			}

			@Override
			protected void done() {
				try {
					BatchList<HistoryAlarm> historyAlarms = get();
					// the query failed and its error has already been shown
					if (historyAlarms == null) {
						// Returning here still runs the finally block, so the waiting dialog
						// closes even when no window is opened.
						return;
					}

					FmClientModule fmClientModule = ClientContext
							.getModuleManager().getModule(
									FmClientModule.class);
					AlarmListController alarmListController = fmClientModule
							.getController(AlarmListModel.class,
									AlarmListView.class,
									AlarmListController.class);
					WindowManager windowManager = ClientContext
							.getWindowManager();
					// The frame opens before its model is filled, so an empty result still shows
					// the window with no rows.
					windowManager.openAsFrame(alarmListController);

					List<Alarm> alarms = new ArrayList<Alarm>();
					// The null-safe emptiness check means a missing or empty list leaves alarms
					// empty, and each history alarm otherwise maps to one Alarm.
					if (CollectionUtils.isNotEmpty(historyAlarms.getList())) {
						for (HistoryAlarm historyAlarm : historyAlarms.getList()) {
							alarms.add(FmUtils.historyAlarmToAlarm(historyAlarm));
						}
					}
					alarmListController.getClientModel().setModel(alarms);
					alarmListController.getClientView().setRemainNumber(historyAlarms.getNext_n());
					alarmListController.setAlarmQueryCondition(alarmQueryCondition);
				} catch (InterruptedException e) {
					// Interruption and execution failures of get() are only logged through the
					// topo module's logger; no dialog is shown for them.
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
				} catch (ExecutionException e) {
					ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().warn(e.getMessage(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

}
