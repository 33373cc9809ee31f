/*
 * A plain data holder for one alarm row of the notification mail. MailContent fills every field
 * with display-ready strings, and MailFormat reads them to build the HTML table columns.
 */
package com.dradetia.lorvero.fm.alarm.mail;

public class MailContentCell 
{
	/*告警所在设备的名称*/
	private String source;
	
	/*设备的类型*/
	private String deviceType;
	/*告警的级别*/
	private String alarmSeverity;
	
	/*告警信息*/
	private String message;
	
	/**
	 * Localized alarm state text, shown in the state column.
	 */
	private String stat;
	
	/**
	 * Alarm update time, already formatted as a date string.
	 */
	private String time;
	
	public String getAlarmSeverity()
	{
		return alarmSeverity;
	}

	public void setAlarmSeverity(String alarmSeverity)
	{
		this.alarmSeverity = alarmSeverity;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) 
	{
		this.message = message;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public String getStat() {
		return stat;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}
}
