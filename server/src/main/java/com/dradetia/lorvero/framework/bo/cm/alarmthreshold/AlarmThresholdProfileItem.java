/*
 * Describes one alarm's threshold settings inside a profile, embedded in its owner rather than
 * stored as its own entity. Setting alarmCode also fills both range texts and the unit from that
 * code. Equality and hashing go by alarmCode alone, so a profile's items are told apart by their
 * alarm code.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.AlarmCode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import javax.persistence.Embeddable;

@SuppressWarnings("deprecation")
@Embeddable
public class AlarmThresholdProfileItem extends Bo {

	private static final long serialVersionUID = 77851923005105368L;

	private AlarmCode alarmCode;
	private Enable alarmThresholdSwitch;
	/**
	 * Primitive doubles read 0.0 when never set, unlike the boxed thresholds in
	 * OnuOptmoduleAlarmThreshold.
	 */
	private double alarmReportThreshold;
	private double clearingAlarmThreshold;
	private String alarmReportThresholdRange;
	private String clearingAlarmReportThresholdRange;
	private String unit;

	public AlarmCode getAlarmCode() {
		return alarmCode;
	}
	public void setAlarmCode(AlarmCode alarmCode) {
		this.alarmCode = alarmCode;
		// Overwrites both range fields and unit with the code's own values, so set alarmCode first
		// and any custom range or unit afterwards. A null code throws NullPointerException here,
		// after the field has already been assigned.
		this.setAlarmReportThresholdRange(alarmCode.getThresholdRange());
		this.setClearingAlarmReportThresholdRange(alarmCode.getClearRange());
		this.setUnit(alarmCode.getUnit());
	}
	
	public Enable getAlarmThresholdSwitch() {
		return alarmThresholdSwitch;
	}
	public void setAlarmThresholdSwitch(Enable alarmThresholdSwitch) {
		this.alarmThresholdSwitch = alarmThresholdSwitch;
	}
	
	public double getAlarmReportThreshold() {
		return alarmReportThreshold;
	}
	public void setAlarmReportThreshold(double alarmReportThreshold) {
		this.alarmReportThreshold = alarmReportThreshold;
	}

	public double getClearingAlarmThreshold() {
		return clearingAlarmThreshold;
	}
	public void setClearingAlarmThreshold(double clearingAlarmThreshold) {
		this.clearingAlarmThreshold = clearingAlarmThreshold;
	}
	
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	public String getAlarmReportThresholdRange() {
		return alarmReportThresholdRange;
	}
	public void setAlarmReportThresholdRange(String alarmReportThresholdRange) {
		this.alarmReportThresholdRange = alarmReportThresholdRange;
	}
	public String getClearingAlarmReportThresholdRange() {
		return clearingAlarmReportThresholdRange;
	}
	public void setClearingAlarmReportThresholdRange(
			String clearingAlarmReportThresholdRange) {
		this.clearingAlarmReportThresholdRange = clearingAlarmReportThresholdRange;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Throws NullPointerException while alarmCode is null, so an item needs a code before it
		// goes into a hashed collection.
		result = prime * result + alarmCode.hashCode();
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AlarmThresholdProfileItem other = (AlarmThresholdProfileItem) obj;
		// Codes are compared by reference with !=, not with equals().
		if (alarmCode != other.alarmCode)
			return false;
		return true;
	}
}
