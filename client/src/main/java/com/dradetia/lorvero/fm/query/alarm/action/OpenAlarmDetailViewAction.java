/*
 * Opens the detail dialog for a single alarm, taken from the selection. The selection is read from
 * the alarm table when an instance provider is set, otherwise from the selected-object array. Only
 * its first element is wrapped in a one-item list and passed to the detail controller's model
 * after the dialog is opened. The table check enables the action for any non-empty selection, and
 * the array check enables it unconditionally.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmDetailController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmDetailModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmDetailView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;

/**
 * Opens the detail view of the first selected alarm object.
 * 
 */
public class OpenAlarmDetailViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = -2930588659688267649L;

	public OpenAlarmDetailViewAction(final String actionId) {
		super(true, actionId, null, null, null);
		this.putValue(Action.NAME, "alarm.detail");
	}

	public OpenAlarmDetailViewAction(final Boolean isMultiple,
			final String actionId, final Object[] selectedObjects,
			final Object paramObj, final String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// With no instance provider the object array is the selection, and each of its entries is
		// cast to Alarm.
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

		// Only element 0 is shown, so with three alarms selected the other two are ignored.
		Alarm alarm = alarms.get(0);
		FmClientModule fmClientModule = ClientContext
				.getModuleManager().getModule(FmClientModule.class);
		AlarmDetailController alarmDetailController = fmClientModule
				.getController(AlarmDetailModel.class, AlarmDetailView.class,
						AlarmDetailController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(alarmDetailController);
		alarmDetailController.getClientModel()
				.setModel(Arrays.asList(alarm));
	}

	@Override
	public boolean bussinessAllowabled(final InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		// Any count of one or more enables the action, so a multi-row selection is accepted even
		// though only one alarm is displayed.
		if (alarmDisplayTable.getSelectedCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean bussinessAllowabled(final Object[] selectedObjects) {
		return true;
	}

}
