/*
 * Carries one alarm event for the network element it came from, and uses that element's name as
 * the message source.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

/** 
 * 告警事件消息
 */
public class SbiFmMessage extends BaseMessage {
	private static final long serialVersionUID = 7245109310347025885L;

	private EqNaming ne;

	private AlarmEvent alarmEvent;
	
	public SbiFmMessage(EqNaming ne, AlarmEvent alarmEvent) {
		// ne must be non-null here; setNe later does not change the source taken from it.
		super(ne.getName());
		this.ne = ne;
		this.alarmEvent = alarmEvent;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public AlarmEvent getAlarmEvent() {
		return alarmEvent;
	}

	public void setAlarmEvent(AlarmEvent alarmEvent) {
		this.alarmEvent = alarmEvent;
	}
	
	
	
}
