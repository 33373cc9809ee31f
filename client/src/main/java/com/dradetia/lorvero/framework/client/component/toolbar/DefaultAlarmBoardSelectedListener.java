/*
 * Opens the current-alarm list when the alarm board is double-clicked. It builds a query for
 * alarms in the ACTIVE or NOTCLEARED_AND_ACKED state. The query runs through the FM facade on a
 * SwingWorker background thread. Once the fetch completes, done on the event thread opens the
 * alarm list window, fills it with the results and the count of remaining alarms, and hands the
 * controller the same condition. If the fetch fails, get throws before any window opens, and the
 * error is logged as a warning.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * @see {@link AlarmBoardSelectedListener}.
 * 
 */
public class DefaultAlarmBoardSelectedListener implements AlarmBoardSelectedListener {

	@Override
	public void selected() {
		final AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		// Both states are requested together, so alarms that are acknowledged but not yet cleared
		// are listed alongside active ones.
		alarmStates.add(AlarmState.ACTIVE);
		alarmStates.add(AlarmState.NOTCLEARED_AND_ACKED);
		alarmQueryCondition.setAlarmStates(alarmStates);
		alarmQueryCondition.setQueryConditionType(QueryConditionType.CURRENTALARM);
		new SwingWorker<BatchList<CurrentAlarm>, Void>() {
			@Override
			protected BatchList<CurrentAlarm> doInBackground()
					throws Exception {
				// Runs off the event thread so the remote call does not freeze the UI.
				BatchList<CurrentAlarm> currrentAlarms = FacadeProxyFactory.getFacade(FmFacade.class).getCurrentAlarms(
						alarmQueryCondition);
				return currrentAlarms;
			}

			@Override
			protected void done() {
				BatchList<CurrentAlarm> currrentAlarms;
				try {
					// Returns the background result or throws ExecutionException wrapping its
					// failure; the window code below runs only on success.
					currrentAlarms = get();

					FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
					final AlarmListController alarmListController = fmClientModule.getController(
							AlarmListModel.class,
							AlarmListView.class,
							AlarmListController.class);
					WindowManager windowManager = ClientContext.getWindowManager();
					windowManager.openAsFrame(alarmListController);
					// Copies the CurrentAlarm items into a List of Alarm for the model; an empty
					// batch gives an empty list, and the window still opens.
					List<Alarm> alarms = new ArrayList<Alarm>();
					if (CollectionUtils.isNotEmpty(currrentAlarms.getList())) {
						for (CurrentAlarm currentAlarm : currrentAlarms.getList()) {
							alarms.add(currentAlarm);
						}
					}
					alarmListController.getClientModel().setModel(alarms);
					// The batch's next count is shown as the number of alarms not yet loaded.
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
