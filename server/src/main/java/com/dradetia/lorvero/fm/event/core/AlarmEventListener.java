/*
 * Callback that the alarm processor invokes with alarm events after handling them.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public interface AlarmEventListener {

	void onAlarmEvent(AlarmEvent alarmEvent);
	
}
