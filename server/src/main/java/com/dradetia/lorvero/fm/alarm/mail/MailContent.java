/*
 * Turns a recipient address and its current alarms into display-ready rows. Each alarm's severity,
 * cause and state are translated into localized text through the resource factory, and its time is
 * formatted. MailFormat later renders the rows as an HTML table.
 */
package com.dradetia.lorvero.fm.alarm.mail;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class MailContent 
{
	/*真实的邮件地址*/
	private String mailAddr;
	
	/*邮件的详细内容*/
	private List<MailContentCell> alarmList = new ArrayList<MailContentCell>();
	
	/**
	 * A null or empty alarm list yields an empty row list, not an error. Otherwise there is one
	 * cell per alarm, in list order.
	 */
	public MailContent(String mailAddr,List<CurrentAlarm> alarmList)
	{
		this.mailAddr = mailAddr;
		if(CollectionUtils.isNotEmpty(alarmList))
		{
			for (CurrentAlarm alarm : alarmList)
			{
				// The device type is looked up from the alarm source's name. A null result would
				// fail at toString below.
				DeviceType type = EqmUtils.getDeviceTypeByEqName(alarm.getSource());
				MailContentCell cell = new MailContentCell();
				cell.setAlarmSeverity(getAlarmSeverityI18nString(alarm.getAlarmSeverity()));
				cell.setDeviceType(type.toString());
				// The source column holds a location string derived from the device name, not the
				// raw source name.
				cell.setSource(EqmUtils.getSourceLocationByDeviceName(alarm.getSource()));
				cell.setMessage(getProbableCauseI18nString(alarm.getProbableCause().getName()));
			    cell.setStat(getgetAlarmStateI18nString(alarm.getAlarmState()));
				// Update time is treated as epoch milliseconds and turned into a formatted date
				// string.
				cell.setTime(DateUtil.getLongDate(alarm.getUpdateTime().longValue()));
				this.alarmList.add(cell);
			}
		}
	}
	
	/**
	 * The cause name is first mapped to a ProbableCause constant, and that constant's text forms
	 * the key "ProbableCause.<value>".
	 */
	private String getProbableCauseI18nString(String probablecause)
	{
		return BizContext.getResourceFactory().getString("ProbableCause."+ProbableCause.getProbableCause(probablecause).toString());
	}
	
	/**
	 * Resource keys take the form "AlarmState.<enum name>". For example, a constant named CLEARED
	 * would read key "AlarmState.CLEARED".
	 */
	private String getgetAlarmStateI18nString(AlarmState alarmState)
	{
		return BizContext.getResourceFactory().getString("AlarmState."+alarmState.name());
	}
	
	/**
	 * The key is "AlarmSeverity.<enum name>", so each severity constant needs a matching resource
	 * entry.
	 */
	private String getAlarmSeverityI18nString(AlarmSeverity alarmSeverity)
	{
		return BizContext.getResourceFactory().getString("AlarmSeverity."+alarmSeverity.name());
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public List<MailContentCell> getAlarmList() {
		return alarmList;
	}

	public void setAlarmList(List<MailContentCell> alarmList) {
		this.alarmList = alarmList;
	}
}
