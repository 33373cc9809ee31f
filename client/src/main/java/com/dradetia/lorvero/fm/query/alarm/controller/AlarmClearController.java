/*
 * Clears every alarm held in the client model. Each Alarm becomes a new CurrentAlarm, and the
 * batch goes with the memo to the facade of the module registered as "fm", which is fetched anew
 * on each call.
 */
package com.dradetia.lorvero.fm.query.alarm.controller;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmClearView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AlarmClearController extends AbstractClientController<Alarm, AlarmClearView, AlarmClearModel> {

	public AlarmClearController(Class<AlarmClearView> viewClass, Class<AlarmClearModel> modelClass) {
		super(viewClass, modelClass);
	}
	
	public void clearCurrentAlarms(String ackMemo) {
		List<Alarm> alarms = getClientModel().getModel();
		// A null or empty model list returns early, so the facade is never called with an empty
		// batch.
		if (CollectionUtils.isEmpty(alarms)) {
			return;
		}
		List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();
		for (Alarm alarm : alarms) {
			currentAlarms.add(new CurrentAlarm(alarm));
		}
		// The parameter named ackMemo is what gets sent as the clear memo. toArray with a
		// zero-length array returns a new array sized to the list.
		getFmFacade().clearCurrentAlarms(ackMemo, currentAlarms.toArray(new CurrentAlarm[0]));
	}
	
	private FmFacade getFmFacade(){
		FmClientModule fmClientModule = (FmClientModule)ClientContext.getModuleManager().getModule("fm");
		return fmClientModule.getFmFacade();
	}
}
