/*
 * Deletes history alarms after the user confirms. The alarms are taken either from the selected
 * objects or from the selected rows of the alarm display table acting as instance provider. They
 * are then sent to the fm facade on a SwingWorker while a waiting dialog is shown. When an
 * instance provider is present, the action is enabled by the table's canDelete. Otherwise it is
 * enabled only when every selected alarm is both acknowledged and cleared.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 删除历史告警的Action
 */
public class DeleteHistoryAlarmAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -9017831072851761590L;

	private AlarmDisplayTable alarmTable;

	/**
	 * This constructor allows multiple selection, starts with no selected objects, and sets the
	 * name to the resource key alarm.delete.
	 */
	public DeleteHistoryAlarmAction(String actionId) {
		super(true, actionId, null, null, null);
		putValue(NAME, "alarm.delete");
	}

	public DeleteHistoryAlarmAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int result = DialogUtils.showDeleteConfirmDialog(null);
		// Any answer other than Yes, including closing the confirmation dialog, cancels the
		// deletion.
		if (result != JOptionPane.YES_OPTION)
			return;

		final FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		final List<Alarm> alarms;
		if (instanceProvider == null) {
			alarms = new ArrayList<Alarm>();
			for (Object selectedObj : selectedObjects) {
				// Each selected object must be an Alarm for this cast to succeed.
				alarms.add((Alarm) selectedObj);
			}
		} else {
			alarmTable = (AlarmDisplayTable) instanceProvider;
			alarms = alarmTable.getSelectRowDatas();
		}

		final Window window;
		// When there is no table, the main frame is the parent of both the waiting dialog and the
		// error dialog.
		if (alarmTable != null)
			window = SwingUtilities.getWindowAncestor(alarmTable);
		else
			window = ClientContext.getMainFrame();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				fmClientModule.getFmFacade().deleteAlarms(alarms.toArray(new Alarm[0]));
				return null;
			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					// This runs in finally, so the waiting dialog closes whether or not the
					// deletion failed.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		return alarmDisplayTable.canDelete();
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// A null array disables the action. An empty array skips the loop and returns true.
		if (selectedObjects == null)
			return false;
		for (Object obj : selectedObjects) {
			Alarm alarm = (Alarm) obj;
			// A single alarm that is acknowledged but not cleared, or cleared but not
			// acknowledged, is enough to disable the action.
			if (!alarm.isAcked() || !alarm.isCleared())
				return false;
		}
		return true;
	}

}
