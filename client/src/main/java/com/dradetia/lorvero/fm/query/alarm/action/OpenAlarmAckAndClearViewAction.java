/*
 * Opens the combined acknowledge-and-clear dialog for the chosen alarms and decides when that menu
 * entry is enabled. The dialog's controller comes from the fm client module and is opened through
 * the window manager. The alarms are then taken from the alarm table's selected rows when an
 * instance provider is set, or from the selected-object array when it is not, and handed to the
 * controller's model. The two enabling checks differ: the table check rejects alarms in either
 * ACKED_AND_CLEARED or CLEARED_AND_NOTACKED state, while the array check rejects only
 * ACKED_AND_CLEARED.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmAckAndClearController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmAckAndClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmAckAndClearView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Opens the view for acknowledging and clearing the selected alarm objects.
 * 
 */
public class OpenAlarmAckAndClearViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = -2475209321626330555L;

	public OpenAlarmAckAndClearViewAction(final String actionId) {
		super(true, actionId, null, null, null);
		this.putValue(Action.NAME, "");
	}

	public OpenAlarmAckAndClearViewAction(final Boolean isMultiple,
			final String actionId, final Object[] selectedObjects,
			final Object paramObj, final String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		FmClientModule fmClientModule = ClientContext
				.getModuleManager().getModule(FmClientModule.class);
		AlarmAckAndClearController alarmAckAndClearController = fmClientModule
				.getController(AlarmAckAndClearModel.class,
						AlarmAckAndClearView.class,
						AlarmAckAndClearController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(alarmAckAndClearController);
		// A null instance provider means the selection arrived as the object array, and each of
		// its entries is cast to Alarm.
		List<Alarm> alarms = null;
		if (instanceProvider == null) {
			alarms = new ArrayList<Alarm>();
			for (Object selectedObj : selectedObjects) {
				alarms.add((Alarm) selectedObj);
			}
		} else {
			AlarmDisplayTable alarmTable = (AlarmDisplayTable) instanceProvider;
			alarms = alarmTable.getSelectRowDatas();
		}
		// The model is never given null: a null or empty selection becomes a fresh empty list, so
		// an empty selectedObjects array yields an empty model.
		if (CollectionUtils.isNotEmpty(alarms)) {
			alarmAckAndClearController
					.getClientModel().setModel(alarms);
		} else {
			alarmAckAndClearController
					.getClientModel().setModel(new ArrayList<Alarm>());
		}
	}

	@Override
	public boolean bussinessAllowabled(final InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		List<Alarm> selectedAlarms = alarmDisplayTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectedAlarms)) {
			return false;
		}
		// ObjectUtils.equals is null-safe, so an alarm with no state does not block the action. A
		// single alarm in either finished state disables it for the whole selection.
		for (Alarm alarm : selectedAlarms) {
			if (ObjectUtils.equals(alarm.getAlarmState(),
					AlarmState.ACKED_AND_CLEARED)
					|| ObjectUtils.equals(alarm.getAlarmState(),
							AlarmState.CLEARED_AND_NOTACKED)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean bussinessAllowabled(final Object[] selectedObjects) {
		if (selectedObjects == null || selectedObjects.length == 0) {
			return false;
		}
		for (Object obj : selectedObjects) {
			Alarm alarm = (Alarm) obj;
			// Only ACKED_AND_CLEARED is rejected here, so an array holding a CLEARED_AND_NOTACKED
			// alarm is still enabled.
			if (ObjectUtils.equals(alarm.getAlarmState(),
					AlarmState.ACKED_AND_CLEARED)) {
				return false;
			}
		}
		return true;
	}

}
