/*
 * Acknowledges the alarms held by the acknowledge dialog's model, marking each one as not cleared
 * but acknowledged. Each alarm is wrapped in a CurrentAlarm. A waiting dialog is then shown and
 * the acknowledge view is disposed. The memo and alarms are sent through the fm facade on a
 * SwingWorker. When the worker finishes, any error is shown, the selected alarms are removed
 * through TopoUtils, and the waiting dialog is closed.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmAckController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmAckModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmAckView;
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

/**
 * 告警确认action
 * 
 */
public class AlarmAckAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -4383410527372711552L;

	public AlarmAckAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		final AlarmAckController alarmAckController = fmClientModule.getController(AlarmAckModel.class,
				AlarmAckView.class, AlarmAckController.class);

		// 确认的时候只需将当前选中的告警设置为未清除但确认状态就好了
		List<Alarm> alarms = alarmAckController.getClientModel().getModel();

		// When the model holds no alarms, the method returns before anything is shown or disposed.
		if (CollectionUtils.isEmpty(alarms)) {
			return;
		}

		final List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();
		for (Alarm alarm : alarms) {
			// The new state is set on the CurrentAlarm built from each alarm, not on the model's
			// Alarm object.
			CurrentAlarm currentAlarm = new CurrentAlarm(alarm);
			// 未清除已确认
			currentAlarm.setAlarmState(AlarmState.NOTCLEARED_AND_ACKED);
			currentAlarms.add(currentAlarm);

		}

		// The waiting dialog is shown over the view's window before the view is disposed. The
		// disposed view is still read later, for the memo and as the error dialog's parent.
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(alarmAckController.getClientView().getWindow());
		alarmAckController.getClientView().dispose();
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The memo is read from the view inside doInBackground, which runs off the event
				// thread.
				fmClientModule.getFmFacade().ackCurrentAlarms(
						alarmAckController.getClientView().getAlarmAckMemo(),
						currentAlarms.toArray(new CurrentAlarm[0]));
				return null;
			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(alarmAckController.getClientView(), ex);
				} finally {
					// This runs in finally, so the selected alarms are removed through TopoUtils
					// even when the acknowledgment fails.
					TopoUtils.removeSelectedAlarms(fmClientModule);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

}
