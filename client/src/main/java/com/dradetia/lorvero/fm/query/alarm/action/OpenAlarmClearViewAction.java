/*
 * Opens the clear dialog for the chosen alarms and decides when that menu entry is enabled. The
 * controller is fetched from the fm client module and opened as a dialog. Only after openAsDialog
 * returns are the alarms gathered, from the table selection or from the object array when no
 * instance provider is set, and set on the controller's model. Enabling from the table is
 * delegated to its canClear, and enabling from an array needs at least one alarm that is not
 * cleared.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmClearController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmClearView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.apache.commons.collections.CollectionUtils;

/**
 * Opens the view for clearing the selected alarm objects.
 * 
 */
public class OpenAlarmClearViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 7625654963533189221L;

	public OpenAlarmClearViewAction(final String actionId) {
		super(true, actionId, null, null, null);
		this.putValue(Action.NAME, "alarm.clear");
	}

	public OpenAlarmClearViewAction(final Boolean isMultiple,
			final String actionId, final Object[] selectedObjects,
			final Object paramObj, final String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		FmClientModule fmClientModule = ClientContext
				.getModuleManager().getModule(FmClientModule.class);
		AlarmClearController alarmClearController = fmClientModule
				.getController(AlarmClearModel.class, AlarmClearView.class,
						AlarmClearController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(alarmClearController);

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
		// A null or empty selection still gives the model a new empty list rather than null.
		if (CollectionUtils.isNotEmpty(alarms)) {
			alarmClearController.getClientModel()
					.setModel(alarms);
		} else {
			alarmClearController.getClientModel()
					.setModel(new ArrayList<Alarm>());
		}
	}

	@Override
	public boolean bussinessAllowabled(final InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		return alarmDisplayTable.canClear();
	}

	@Override
	public boolean bussinessAllowabled(final Object[] selectedObjects) {
		if (selectedObjects == null) {
			return false;
		}
		// The first uncleared alarm returns true, so [cleared, uncleared] is enabled, while an
		// all-cleared or zero-length array falls through to false.
		for (Object obj : selectedObjects) {
			Alarm alarm = (Alarm) obj;
			if (!alarm.isCleared()) {
				return true;
			}
		}
		return false;
	}

}
