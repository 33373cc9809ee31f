/*
 * Holds, from construction onward, how many alarms of one severity belong to one source. All three
 * fields are set only in the constructor and have getters but no setters, so the values cannot be
 * changed afterwards.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

/**
 * Alarm severity count.
 */
public class AlarmSeverityCount extends Bo {

	private static final long serialVersionUID = -661445536527670553L;

	private EqNaming source;

	private AlarmSeverity alarmSeverity;

	/**
	 * A primitive long, so it is never null and its default is 0.
	 */
	private long count;

	public AlarmSeverityCount(EqNaming source, AlarmSeverity alarmSeverity,
			long count) {
		this.alarmSeverity = alarmSeverity;
		this.count = count;
		this.source = source;
	}

	/**
	 * @return the source
	 */
	public EqNaming getSource() {
		return source;
	}

	/**
	 * @return the alarmSeverity
	 */
	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}

	/**
	 * @return the count
	 */
	public long getCount() {
		return count;
	}
}
