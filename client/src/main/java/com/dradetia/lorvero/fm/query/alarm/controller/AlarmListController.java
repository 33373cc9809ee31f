/*
 * Controls the alarm list. A query condition given to it is handed straight to the view, and the
 * model is subscribed to the message dispatcher for both FmMessage and ODEvent.
 */
package com.dradetia.lorvero.fm.query.alarm.controller;

import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.FmMessage;

public class AlarmListController extends AbstractClientController<Alarm, AlarmListView, AlarmListModel> {

	public AlarmListController(Class<AlarmListView> viewClass, Class<AlarmListModel> modelClass) {
		super(viewClass, modelClass);
	}
	
	/**
	 * The controller keeps no copy of the condition; the view alone holds it.
	 */
	public void setAlarmQueryCondition(AlarmQueryCondition alarmQueryCondition) {
		getClientView().setAlarmQueryCondition(alarmQueryCondition);
	}

	@Override
	public void addMessageListener() {
		// The model itself is the listener, so messages of both types go to it and not to the
		// controller.
		ClientContext.getMessageDispatcher().addMessageListener(FmMessage.class, getClientModel());
		ClientContext.getMessageDispatcher().addMessageListener(ODEvent.class, getClientModel());
	}
	
	@Override
	public void removeMessageListener() {
		// Removal takes only the listener object, with no message class, unlike the per-class
		// registrations above.
		ClientContext.getMessageDispatcher().removeMessageListener(getClientModel());
		ClientContext.getMessageDispatcher().removeMessageListener(getClientModel());
	}
}
