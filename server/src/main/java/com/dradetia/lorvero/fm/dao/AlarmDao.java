/*
 * Declares the alarm data operations on top of BaseDao<Alarm>. These cover current and history
 * alarms read by an AlarmQueryCondition as batches, plain lists or counts, single lookups, count
 * and severity maps keyed by EqNaming, and deletions. The interface holds no logic, so every
 * behaviour comes from the implementing class.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmCount;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmSeverityCount;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AlarmDao extends BaseDao<Alarm>{
	
	/**
	 * Returns a BatchList, which as built in EventDaoImpl pairs the rows fetched with the number
	 * of further matching rows that were not returned.
	 */
	public BatchList<CurrentAlarm>  getBatchCurrentAlarms(AlarmQueryCondition condition);

    public List<CurrentAlarm>  getCurrentAlarms(AlarmQueryCondition alarmQueryCondition);
    
    public int  getCurrentAlarmCount(AlarmQueryCondition alarmQueryCondition);
	
	public BatchList<HistoryAlarm>  getBatchHistoryAlarms(AlarmQueryCondition alarmQueryCondition); 

	public List<HistoryAlarm>  getHistoryAlarms(AlarmQueryCondition alarmQueryCondition); 
	
	public List<CurrentAlarm> getCurrentAlarms(Collection<Long> alarmIds);
	
    public int  getHistoryAlarmCount(AlarmQueryCondition alarmQueryCondition);

	public Alarm getAlarm(Long neId,Long alarmId);
	
	public List<CurrentAlarm> getActiveCurrentAlarmsByEqNamingWithLike(EqNaming eqNaming);
	
    /**
     * AlarmState is a varargs parameter, so callers may pass none, one or several states.
     */
    public CurrentAlarm getCurrentAlarm(EqNaming eqNaming,ProbableCause probableCause, AlarmState... alarmState);
    
    /**
     * Each row comes back as an untyped Object array, so callers must cast its columns themselves.
     */
    public List<Object[]> getCurrentAlarmIdAndNeId(ProbableCause probableCause, AlarmState... alarmState);

	/**
	 * Unlike the int count taken from a query condition, this overload counts by one source,
	 * severity and state and returns a long.
	 */
	public long getCurrentAlarmCount(EqNaming source,AlarmSeverity alarmSeverity, AlarmState alarmState);
	
	/**
	 * Results are keyed by EqNaming, with a list of AlarmCount entries for each naming.
	 */
	public Map<EqNaming, List<AlarmCount>> getCurrentAlarmCountsOfSourceAndChildren(List<EqNaming>eqNamings);
    
    public long getCurrentAlarmCountOfSourceAndChildren(EqNaming source,AlarmSeverity alarmSeverity, AlarmState alarmState);
    
	public Map<EqNaming, List<AlarmCount>> getCurrentAlarmCountsOfAllNe();
	
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfAllEqBos();
	
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfNes();
	
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfSource(EqNaming... sources);
	
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfSourceAndChildren(EqNaming... sources);
	
	/**
	 * The deletion has two overloads: this one takes a source naming and the next takes a list of
	 * alarm ids.
	 */
	public void deleteAlarms(EqNaming source);
	
	public void deleteAlarms(List<Long> alarmIds);
	
	/**
	 * The inner Map is a raw type, so callers must cast the keys and values they read from it.
	 */
	public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long startTime,Long endTime,EqNaming... eqNamings);
	
	public List<CurrentAlarm> getCurrentAlarms(EqNaming eqNaming);

	public void deleteAlarmTableFromDb();
     
    public long[] getCurrentAlarmCountBySeverity();

}
