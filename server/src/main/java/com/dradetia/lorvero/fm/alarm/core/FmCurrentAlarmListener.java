/*
 * Callback interface that delivers a single current alarm to an implementer through callBack.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;

public interface FmCurrentAlarmListener {
	
	public void callBack(CurrentAlarm alarm);

}
