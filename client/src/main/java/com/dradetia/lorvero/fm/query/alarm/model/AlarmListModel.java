/*
 * Holds Alarm items for the alarm list and does no setup in its constructor or init. It overrides
 * getMessageClass to return null, so it names no message class to the framework. Messages still
 * reach it through the dispatcher listeners that AlarmListController registers for it.
 */
package com.dradetia.lorvero.fm.query.alarm.model;

import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class AlarmListModel extends AbstractClientModel<Alarm> {

	public AlarmListModel() {
		
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass(){
		return null;
	}
	
	@Override
	public void init(Object... objs) {
		
	}
}
