/*
 * Lets an element take its own and propagated alarm severities separately.
 */
package com.dradetia.lorvero.topo.itf;

import calralia.AlarmSeverity;

public interface AlarmSeverityChange {
	
	void updateNativeAlarm(AlarmSeverity severity);
	
	void updatePropagateAlarm(AlarmSeverity severity);
}
