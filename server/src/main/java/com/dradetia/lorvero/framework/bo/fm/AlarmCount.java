/*
 * Value holder pairing a source, a severity and a state with the number of alarms that share them.
 * The constructor fixes everything except count, which setCount replaces. setCount takes an
 * Integer and widens it into the long field, so a null argument fails on unboxing.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;

public class AlarmCount extends  Bo {
	private static final long serialVersionUID = 795541491952037198L;
	private EqNaming source;
	private AlarmSeverity alarmSeverity;
	private AlarmState alarmState;
	private long count;
	
	public AlarmCount( EqNaming source,
			AlarmSeverity alarmSeverity, AlarmState alarmState, 
			long count) {
		this.source = source;
		this.alarmSeverity = alarmSeverity;
		this.alarmState = alarmState;
		this.count = count;
	}

	public EqNaming getSource() {
		return source;
	}

	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}

	public AlarmState getAlarmState() {
		return alarmState;
	}

	public long getCount() {
		return count;
	}
	
	public void setCount(Integer count){
	
		this.count = count;
	}
}
