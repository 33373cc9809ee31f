/*
 * Clears the alarms held in the clear dialog's model, marking each one as cleared but not
 * acknowledged. Each alarm is wrapped in a CurrentAlarm with that state. A waiting dialog is then
 * shown and the clear view is disposed. The clear memo and alarms are sent through the fm facade
 * on a SwingWorker. When the worker finishes, any error is shown, the selected alarms are removed
 * through TopoUtils, and the waiting dialog is closed.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmClearController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmClearView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AlarmClearAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -1262477571789514302L;

	public AlarmClearAction(String actionId) {
		super(actionId);

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		final AlarmClearController alarmClearController = fmClientModule.getController(AlarmClearModel.class,
				AlarmClearView.class, AlarmClearController.class);

		List<Alarm> alarms = alarmClearController.getClientModel().getModel();
		// An empty or null model ends the action before the view is disposed.
		if (CollectionUtils.isEmpty(alarms)) {
			return;
		}
		final List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();

		for (Alarm alarm : alarms) {
			// Only the CurrentAlarm built from the alarm is given the new state; the model's Alarm
			// is left unchanged here.
			CurrentAlarm currentAlarm = new CurrentAlarm(alarm);
			currentAlarm.setAlarmState(AlarmState.CLEARED_AND_NOTACKED);

			currentAlarms.add(currentAlarm);
		}

		// The waiting dialog must be created from the view's window before dispose() runs.
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(alarmClearController.getClientView().getWindow());
		alarmClearController.getClientView().dispose();
		new SwingWorker<Object, Void>() {

			@Override
			protected Object doInBackground() throws Exception {

				// The memo is read from the already disposed view on the background thread.
				fmClientModule.getFmFacade().clearCurrentAlarms(
						alarmClearController.getClientView().getAlarmClearMemo(),
						currentAlarms.toArray(new CurrentAlarm[0]));

				return null;

			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(
							alarmClearController.getClientView().getWindow(), e);
				} finally {

					// This runs in finally, so TopoUtils removes the selected alarms whether or
					// not the clear succeeded.
					TopoUtils.removeSelectedAlarms(fmClientModule);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();

	}
}
