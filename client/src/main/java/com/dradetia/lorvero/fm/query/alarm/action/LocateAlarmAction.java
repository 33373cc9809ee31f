/*
 * Handles the popup action that finds the source of one selected alarm in the topology. It is
 * enabled only when the alarm table reports exactly one selected row. When run, it reads that
 * row's alarm, calls TopoUtils.find on its source and closes the window holding the table, then
 * opens a chassis view when the source is not an Ne.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.ChassisUpdateWorker;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Locates the source object of the selected alarm in the topology.
 * 
 */
public class LocateAlarmAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 6501667822838154973L;

	public LocateAlarmAction(final String actionId) {
		super(true, actionId, null, null, null);
		this.putValue(Action.NAME, "alarm.locate");
	}

	public LocateAlarmAction(final Boolean isMultiple, final String actionId,
			final Object[] selectedObjects, final Object paramObj,
			final String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		List<Alarm> selectedAlarms = alarmDisplayTable.getSelectRowDatas();
		// Element 0 is used because the table check has already limited the selection to exactly
		// one row.
		EqNaming source = selectedAlarms.get(0).getSource();
		TopoUtils.find(source);
		SwingUtilities.getWindowAncestor(alarmDisplayTable).dispose();
		// When the source is not an Ne, the chassis of its getNe() owner is viewed, with the
		// source as the only listed object.
		if (!source.isNe()) {
			ChassisUpdateWorker.viewChassis(source.getNe(),
					Arrays.asList(source));
		}
	}

	@Override
	public boolean bussinessAllowabled(final InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		if (alarmDisplayTable.getSelectedCount() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Selections passed as an object array never enable this action, so only the table check can
	 * enable it.
	 */
	@Override
	public boolean bussinessAllowabled(final Object[] selectedObjects) {
		return false;
	}

}
