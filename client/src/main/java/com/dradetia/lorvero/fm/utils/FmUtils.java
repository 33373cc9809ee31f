/*
 * Runs fault-management queries through FmFacade on a SwingWorker and shows the results in list
 * windows obtained from FmClientModule. Each query method fetches a BatchList in doInBackground.
 * Then done, on the event dispatch thread, opens and fills the alarm or event list controller,
 * hands getNext_n to its view as the remaining number and stores the query condition on the
 * controller. The alarm queries show a waiting dialog that done closes in its finally block, and
 * history alarms are first copied into plain Alarm objects by historyAlarmToAlarm. The event query
 * shows no waiting dialog.
 */
package com.dradetia.lorvero.fm.utils;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.fm.query.event.controller.EventListController;
import com.dradetia.lorvero.fm.query.event.model.EventListModel;
import com.dradetia.lorvero.fm.query.event.view.EventListView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class FmUtils {

	public static void queryCurrentAlarms(final AlarmQueryCondition alarmQueryCondition,
			final Window parent) {
		// Shown before the worker starts and closed only in done's finally block, which runs on a
		// null result and after a caught exception alike.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(parent);
		new SwingWorker<BatchList<CurrentAlarm>, Void>() {
			@Override
			protected BatchList<CurrentAlarm> doInBackground() throws Exception {
				BatchList<CurrentAlarm> currrentAlarms = null;
				// Facade failures are caught here and shown in an error dialog, and null is
				// returned, so done sees a null result rather than an ExecutionException.
				try {
					currrentAlarms = FacadeProxyFactory.getFacade(
							FmFacade.class).getCurrentAlarms(
							alarmQueryCondition);
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(parent, e1);
				}
				return currrentAlarms;
			}

			@Override
			protected void done() {
				try {
					final BatchList<CurrentAlarm> currrentAlarms = get();
					// A null result skips opening the window, while the finally block still closes
					// the waiting dialog.
					if (currrentAlarms == null) {
						return;
					}
					FmClientModule fmClientModule = ClientContext
							.getModuleManager().getModule(FmClientModule.class);
					final AlarmListController alarmListController = fmClientModule
							.getController(AlarmListModel.class,
									AlarmListView.class,
									AlarmListController.class);

					final WindowManager windowManager = ClientContext
							.getWindowManager();

					// The frame is opened before its model is filled, so it appears first and then
					// receives the list.
					windowManager.openAsFrame(alarmListController);
					// The list is typed as Alarm, and each CurrentAlarm is added through a raw
					// List cast without conversion, unlike history alarms.
					List<Alarm> alarms = new ArrayList<Alarm>();
					
					if(CollectionUtils.isNotEmpty(currrentAlarms.getList())) {
						for (CurrentAlarm currentAlarm : currrentAlarms.getList()) {
							((List) alarms).add(currentAlarm);
						}
					}
					
					alarmListController.getClientModel()
							.setModel(alarms);

					alarmListController.getClientView().setRemainNumber(
							currrentAlarms.getNext_n());
					alarmListController.setAlarmQueryCondition(alarmQueryCondition);

				} catch (InterruptedException e) {
					// InterruptedException and ExecutionException from get are only logged,
					// through the TopoClientModule logger, with no dialog.
					ClientContext
							.getModuleManager()
							.getModule(TopoClientModule.class)
							.getLogger()
							.warn(e.getMessage(), e);
				} catch (ExecutionException e) {
					ClientContext
							.getModuleManager()
							.getModule(TopoClientModule.class)
							.getLogger()
							.warn(e.getMessage(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	
	public static void queryHistoryAlarms(
			final AlarmQueryCondition alarmQueryCondition, Window parent) {
		// Same flow as queryCurrentAlarms, except that facade errors appear over the main frame
		// rather than over parent, and each result is converted with historyAlarmToAlarm.
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(parent);
		new SwingWorker<BatchList<HistoryAlarm>, Void>() {
			@Override
			protected BatchList<HistoryAlarm> doInBackground() throws Exception {
				BatchList<HistoryAlarm> historyAlarms = null;
				try {
					historyAlarms = FacadeProxyFactory.getFacade(
							FmFacade.class).getHistoryAlarms(
							alarmQueryCondition);
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(ClientContext
							.getMainFrame(), e1);
				}
				return historyAlarms;
			}

			@Override
			protected void done() {
				try {
					final BatchList<HistoryAlarm> historyAlarms = get();
					if (historyAlarms == null) {
						return;
					}
					FmClientModule fmClientModule = ClientContext
							.getModuleManager().getModule(FmClientModule.class);
					final AlarmListController alarmListController = fmClientModule
							.getController(AlarmListModel.class,
									AlarmListView.class,
									AlarmListController.class);

					final WindowManager windowManager = ClientContext
							.getWindowManager();

					windowManager.openAsFrame(alarmListController);
					List<Alarm> alarms = new ArrayList<Alarm>();
					
					if(CollectionUtils.isNotEmpty(historyAlarms.getList())) {
						for (HistoryAlarm historyAlarm : historyAlarms.getList()) {
							// Conversion gives the list model plain Alarm objects, the same
							// element type that the current-alarm query supplies.
							Alarm alarm = historyAlarmToAlarm(historyAlarm);
							alarms.add(alarm);
						}
					}
					
					alarmListController.getClientModel()
							.setModel(alarms);

					alarmListController.getClientView().setRemainNumber(
							historyAlarms.getNext_n());
					alarmListController.setAlarmQueryCondition(alarmQueryCondition);

				} catch (InterruptedException e) {
					ClientContext
							.getModuleManager()
							.getModule(TopoClientModule.class)
							.getLogger()
							.warn(e.getMessage(), e);
				} catch (ExecutionException e) {
					ClientContext
							.getModuleManager()
							.getModule(TopoClientModule.class)
							.getLogger()
							.warn(e.getMessage(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	
	/**
	 * Passes each of twenty-two getter results straight to the matching setter on a new Alarm; any
	 * property not listed keeps the new Alarm's default, and historyAlarm must be non-null.
	 */
	public static Alarm historyAlarmToAlarm(HistoryAlarm historyAlarm) {
		final Alarm alarm = new Alarm();
		alarm.setId(historyAlarm.getId());
		alarm.setAckTime(historyAlarm.getAckTime());
		alarm.setAffectedObjects(historyAlarm.getAffectedObjects());
		alarm.setAlarmIndex(historyAlarm.getAlarmIndex());
		alarm.setAlarmSeverity(historyAlarm.getAlarmSeverity());
		alarm.setAlarmState(historyAlarm.getAlarmState());
		alarm.setAlarmType(historyAlarm.getAlarmType());
		alarm.setClearTime(historyAlarm.getClearTime());
		alarm.setCount(historyAlarm.getCount());
		alarm.setCreateTime(historyAlarm.getCreateTime());
		alarm.setDes(historyAlarm.getDes());
		alarm.setEmsReceiveTime(historyAlarm.getEmsReceiveTime());
		alarm.setIsAffectService(historyAlarm.getIsAffectService());
		alarm.setIsClearable(historyAlarm.getIsClearable());
		alarm.setMemo(historyAlarm.getMemo());
		alarm.setProbableCause(historyAlarm.getProbableCause());
		alarm.setSource(historyAlarm.getSource());
		alarm.setSourceType(historyAlarm.getSourceType());
		alarm.setUpLinkSource(historyAlarm.getUpLinkSource());
		alarm.setUpdateTime(historyAlarm.getUpdateTime());
		alarm.setWhoAck(historyAlarm.getWhoAck());
		alarm.setWhoClear(historyAlarm.getWhoClear());
		return alarm;
		
	}

	/**
	 * Takes no parent window and shows no waiting dialog; facade errors are shown over the main
	 * frame in doInBackground.
	 */
	public static void queryEvents(
			final EventQueryCondition eventQueryCondition) {
		new SwingWorker<BatchList<Event>, Void>() {
			@Override
			protected BatchList<Event> doInBackground() throws Exception {
				BatchList<Event> events = null;
				try {
					events = FacadeProxyFactory.getFacade(FmFacade.class).getEvents(
							eventQueryCondition);
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(ClientContext
							.getMainFrame(), e1);
				}
				return events;
			}

			@Override
			protected void done() {
				try {
					// There is no null check here: a failed fetch leaves events null,
					// events.getList() then throws NullPointerException, and the catch below shows
					// that in a further error dialog.
					BatchList<Event> events = get();
					final FmClientModule fmClientModule = ClientContext
							.getModuleManager().getModule(FmClientModule.class);
					final EventListController eventListController = fmClientModule
							.getController(EventListModel.class,
									EventListView.class,
									EventListController.class);

					// Model, remaining number and condition are all set before the frame is
					// opened, the reverse of the order in the alarm queries.
					eventListController.getClientModel()
							.setModel(events.getList());
					
					eventListController.getClientView().setRemainNumber(
							events.getNext_n());
					
					eventListController.setEventQueryCondition(eventQueryCondition);
					
					final WindowManager windowManager = ClientContext
							.getWindowManager();

					windowManager.openAsFrame(eventListController);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(null, ex);
				}

			}
		}.execute();

	}
}
