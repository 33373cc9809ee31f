/*
 * Contract for handling incoming alarm events and for registering the listeners told about them
 * afterwards.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public interface AlarmEventProcessor {

	void addAlarmEventListener(AlarmEventListener alarmEventListener);
	
	void removeAlarmEventListener(AlarmEventListener alarmEventListener);
	
	void process(AlarmEvent alarmEvent);
	
}
