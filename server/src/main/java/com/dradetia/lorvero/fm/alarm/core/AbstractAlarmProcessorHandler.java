/*
 * Base of a singly linked chain of alarm handlers. start, close, dump and dumpAll are always
 * forwarded down the chain, while an alarm reaches the next handler only when the current
 * handler's process returns true.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;

public abstract class AbstractAlarmProcessorHandler{

	protected AbstractAlarmProcessorHandler nextAlarmProcessorHandler;
	
	public void setNextAlarmProcessorHandler(
			AbstractAlarmProcessorHandler nextAlarmProcessorHandler) {
		this.nextAlarmProcessorHandler = nextAlarmProcessorHandler;
	}

	public void start(){
		if(nextAlarmProcessorHandler!=null){
			nextAlarmProcessorHandler.start();
		}
	}

	public void close(){
		if(nextAlarmProcessorHandler!=null){
			nextAlarmProcessorHandler.close();
		}
	}

	public void dump(EqNaming ne){
		if(nextAlarmProcessorHandler!=null){
			nextAlarmProcessorHandler.dump(ne);
		}
	}

	public void dumpAll(){
		if(nextAlarmProcessorHandler!=null){
			nextAlarmProcessorHandler.dumpAll();
		}
	}

	/**
	 * The chain stops at the first handler whose process returns false. The last handler has no
	 * successor, so the walk simply ends there.
	 */
	public void handlerRequest(CurrentAlarm currentAlarm){
		if(process(currentAlarm)){
			if(nextAlarmProcessorHandler!=null){
				nextAlarmProcessorHandler.handlerRequest(currentAlarm);
			}
		}
	}
	
	protected abstract boolean process(CurrentAlarm currentAlarm);
}
