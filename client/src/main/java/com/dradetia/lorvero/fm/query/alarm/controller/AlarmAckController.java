/*
 * Sends an acknowledgement for every alarm in the client model. Each Alarm is wrapped in a new
 * CurrentAlarm, and the whole batch goes with the caller's memo to the facade of the module
 * registered as "fm". That facade is looked up again on every call rather than cached.
 */
package com.dradetia.lorvero.fm.query.alarm.controller;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmAckModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmAckView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AlarmAckController extends AbstractClientController<Alarm, AlarmAckView, AlarmAckModel> {

	public AlarmAckController(Class<AlarmAckView> viewClass,
			Class<AlarmAckModel> modelClass) {
		super(viewClass, modelClass);
	}
	
	public void ackCurrentAlarms(String ackMemo) {
		List<Alarm> alarms = getClientModel().getModel();
		// isEmpty is true for a null list as well as an empty one, so neither case ever reaches
		// the facade.
		if (CollectionUtils.isEmpty(alarms)) {
			return;
		}
		List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();
		for (Alarm alarm : alarms) {
			CurrentAlarm currentAlarm = new CurrentAlarm(alarm);
			currentAlarms.add(currentAlarm);
		}
		getFmFacade().ackCurrentAlarms(ackMemo, currentAlarms.toArray(new CurrentAlarm[0]));
	}
	
	private FmFacade getFmFacade(){
		// The cast requires the module registered under "fm" to be an FmClientModule; a module of
		// any other type makes it throw ClassCastException.
		FmClientModule fmClientModule = (FmClientModule)ClientContext.getModuleManager().getModule("fm");
		return fmClientModule.getFmFacade();
	}
}
