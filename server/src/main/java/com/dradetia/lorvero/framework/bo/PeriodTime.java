/*
 * Daily time window stored as start and end hour and minute, embeddable as a value inside an
 * owning entity. It can be built from explicit fields, from seconds since midnight, or from text
 * of the form H:M-H:M. Both ends convert to seconds since midnight so isInPeriod can compare a
 * Date's clock time against them. The default window 00:00-24:00 covers the whole day and is what
 * isPerioTimeEnable reports as disabled.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.util.DradetiaStringUtils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;

@Embeddable
public class PeriodTime implements Serializable{
	private static final long serialVersionUID = -8930440506799036401L;
	/**
	 * Defaults give 00:00-24:00; endHour 24 is the marker isPerioTimeEnable treats as no
	 * restriction.
	 */
	private Integer startHour = 0;
	private Integer startMin = 0;
	private Integer endHour = 24;
	private Integer endMin = 0;

	public PeriodTime(){}
	
	public PeriodTime(Integer startHour, Integer startMin, Integer endHour, Integer endMin) {
		this.startHour = startHour;
		this.startMin = startMin;
		this.endHour = endHour;
		this.endMin = endMin;
	}
	
	/**
	 * @param startTime 开始时间（秒）
	 * @param endTime 结束时间（秒）
	 */
	public PeriodTime(Integer startTime, Integer endTime) {
		
		// The start goes through the deprecated Date fields; the end is split directly, so
		// 86400 sets endHour to 24 rather than rolling over to 00:00.
		Date startdate = convertSecond2Time(startTime);
		this.startHour = startdate.getHours();
		this.startMin = startdate.getMinutes();
		this.endHour = endTime / 3600;
		this.endMin = (endTime % 3600) / 60;
		
	}
	
	/**
	 * Expects exactly one '-' and one ':' on each side, e.g. "08:30-17:00" gives 8, 30, 17, 0; any
	 * other shape throws IllegalArgumentException, and non-numeric parts throw
	 * NumberFormatException from parseInt.
	 */
	public PeriodTime(String priodTime) {
		String[] strs = priodTime.split("-");
		if(strs!=null&&strs.length==2){
			String starttime = strs[0];
			String[] startParts = starttime.split(":");
			if(startParts!=null&&startParts.length==2){
				this.startHour = Integer.parseInt(startParts[0]);
				this.startMin = Integer.parseInt(startParts[1]);
			}else{
				throw new IllegalArgumentException();
			}
			String endtime = strs[1];
			String[] endParts = endtime.split(":");
			if(endParts!=null&&endParts.length==2){
				this.endHour = Integer.parseInt(endParts[0]);
				this.endMin = Integer.parseInt(endParts[1]);
			}else{
				throw new IllegalArgumentException();
			}
		}else{
			throw new IllegalArgumentException();
			
		}
		
		
	}
	
	@SuppressWarnings("deprecation")
	public Boolean isInPeriod(Date date){
		int currentHour = date.getHours();
		int currentMin = date.getMinutes();
		// Seconds are dropped, so 17:00:59 counts as 17:00; both bounds are inclusive, making
		// 17:00 inside 08:30-17:00. A window whose end precedes its start, such as 22:00-06:00,
		// never matches.
		int currentTime = currentHour * 3600 + currentMin * 60;
		
		return currentTime >= getStartTime() && currentTime <= getEndTime();
	}
	
	public Integer getStartTime(){
		// E.g. 08:30 gives 8*3600 + 30*60 = 30600.
		return  startHour*3600 + startMin*60;
	}
	
	public Integer getEndTime(){
		return endHour*3600 + endMin*60;
	}
	
	private Date convertSecond2Time(int seconds){	
	
		int hour,minute,second;
		// The date part of the result is meaningless; it only carries hour, minute and second.
		// Date normalises an hour above 23 into the next day, so 90000 seconds gives hour 25 and
		// reads back as 1.
		hour = seconds/3600;
		minute = (seconds-hour*3600)/60;
		second = seconds-hour*3600-minute*60;
		return new Date(0, 0, 0, hour, minute, second);
		
	}
	
	public boolean isPerioTimeEnable(){
		// False for the 24:00 end marker and for 00:00-00:00; e.g. 08:00-17:00 is enabled, while
		// the default 00:00-24:00 is not.
		return endHour != 24 && (getStartTime() != 0 || getEndTime() != 0);		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Each field goes through DradetiaStringUtils.toString with width 2 and is joined with the
		// same ':' and '-' separators the String constructor splits on.
		sb.append(DradetiaStringUtils.toString(Long.valueOf(startHour), 2));
		sb.append(":");
		sb.append(DradetiaStringUtils.toString(Long.valueOf(startMin), 2));
		sb.append("-");
		sb.append(DradetiaStringUtils.toString(Long.valueOf(endHour), 2));
		sb.append(":");
		sb.append(DradetiaStringUtils.toString(Long.valueOf(endMin), 2));
		return sb.toString();
	}
}
