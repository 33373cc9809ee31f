/*
 * Contract for topology elements that recompute their alarm state from their children.
 */
package com.dradetia.lorvero.topo.itf;

public interface AlarmPropagateable {
	
	void updateAlarmByChildren();
	
}
