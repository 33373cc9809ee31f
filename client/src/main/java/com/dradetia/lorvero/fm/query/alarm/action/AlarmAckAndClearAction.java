/*
 * Acknowledges and clears the alarms held in the acknowledge-and-clear dialog's model. Each alarm
 * becomes a CurrentAlarm with state ACKED_AND_CLEARED, and its probable cause, description, device
 * type, source and alarm code are set explicitly from the alarm. A waiting dialog is then shown,
 * the view is disposed, and the memo and alarms are sent through the fm facade on a SwingWorker.
 * When the worker finishes, any error is shown, the selected alarms are removed through TopoUtils,
 * and the waiting dialog is closed.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmAckAndClearController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmAckAndClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmAckAndClearView;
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
 * 告警确认并清除
 * 
 */
public class AlarmAckAndClearAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -6502705654022264920L;

	public AlarmAckAndClearAction(String actionId) {
		super(actionId);

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		final AlarmAckAndClearController alarmAckAndClearController = fmClientModule
				.getController(AlarmAckAndClearModel.class, AlarmAckAndClearView.class,
						AlarmAckAndClearController.class);

		List<Alarm> alarms = alarmAckAndClearController.getClientModel().getModel();
		// With no alarms in the model, the method returns without showing a dialog or disposing
		// the view.
		if (CollectionUtils.isEmpty(alarms)) {
			return;
		}

		final List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();

		for (Alarm alarm : alarms) {
			CurrentAlarm currentAlarm = new CurrentAlarm(alarm);
			// These five fields are copied from the alarm after construction, in addition to
			// whatever the CurrentAlarm(alarm) constructor sets.
			currentAlarm.setProbableCause(alarm.getProbableCause());
			currentAlarm.setDes(alarm.getDes());
			currentAlarm.setDeviceType(alarm.getDeviceType());
			currentAlarm.setSource(alarm.getSource());
			currentAlarm.setAlarmCode(alarm.getAlarmCode());
			currentAlarm.setAlarmState(AlarmState.ACKED_AND_CLEARED);

			currentAlarms.add(currentAlarm);
		}

		// The waiting dialog takes the view's window as parent before the view is disposed. The
		// view is read again afterwards for the memo and for the error dialog's parent.
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(alarmAckAndClearController.getClientView().getWindow());
		alarmAckAndClearController.getClientView().dispose();
		new SwingWorker<Object, Void>() {

			@Override
			protected Object doInBackground() throws Exception {

				// 这里有个争议, 对于确认并清除来说, 如果原先已经确认, 然后再去确认, 依旧需要入库, 还是直接更新数据, 无论哪种情况,这里应该统一
				fmClientModule.getFmFacade()
						.ackAndClearCurrentAlarms(
								alarmAckAndClearController.getClientView()
										.getAlarmAckAndClearMemo(),
								currentAlarms.toArray(new CurrentAlarm[0]));

				return null;
			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception e) {
					// The error dialog's parent is the window of the view that was already
					// disposed.
					DialogUtils.showErrorExpandDialog(
							alarmAckAndClearController.getClientView().getWindow(), e);
				} finally {

					// This runs in finally, so the selected alarms are removed through TopoUtils
					// after both success and failure.
					TopoUtils.removeSelectedAlarms(fmClientModule);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();

	}

}
