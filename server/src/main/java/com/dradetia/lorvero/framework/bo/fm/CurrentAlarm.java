package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;

/**
 * Current alarm. Core entity.
 */
@Entity
@Proxy(lazy = false)
public class CurrentAlarm extends Alarm {

	private static final long serialVersionUID = -3399682067802129881L;
	
    /**
     * Mark, whether the alarm has been synchronized. Default false
     */
    @Transient
    private Boolean sync = false;
    
    /**
     * Whether the alarm is noticeable. Default false
     */
	private Boolean noticeable = false;
	
	/**
	 * Initialization information, alarm can be clear or not
	 */
	@Transient
	private boolean clearable;
	
	/**
	 * Probable causes whose arrival resumes this alarm.
	 */
	@Transient
	private ProbableCause[] resumeProbableCauseArr;
	
	/**
	 * Parameterless constructor
	 */
	public CurrentAlarm() {
	}

	/**
	 * Constructor. Create an object using {@link Alarm}
	 * 
	 * @param alarm
	 */
	public CurrentAlarm(Alarm alarm) {
		// Overloads resolve on the static type Alarm, so the inherited copy runs here, not
		// copy(CurrentAlarm). Noticeable and clearable keep their defaults even when a
		// CurrentAlarm is passed in.
		copy(alarm);
	}
	
	/**
	 * @return the sync
	 */
	public Boolean isSync() {
		return sync;
	}

	/**
	 * @param sync the sync to set
	 */
	public void setSync(Boolean sync) {
		this.sync = sync;
	}
	
	/**
	 * @return the noticeable
	 */
	public Boolean getNoticeable() {
		return noticeable;
	}

	/**
	 * @param noticeable the noticeable to set
	 */
	public void setNoticeable(Boolean noticeable) {
		this.noticeable = noticeable;
	}
	
	/**
	 * @return the clearable
	 */
	public boolean isClearable() {
		return clearable;
	}

	public void setClearable(boolean clearable) {
		this.clearable = clearable;
	}
	public ProbableCause[] getResumeProbabaleCauseArr() {
		return resumeProbableCauseArr;
	}
	/**
	 * Stores the given array itself. A call with no arguments stores an empty array.
	 */
	public void setResumeProbableCauseArr(ProbableCause... resumeProbabaleCauseArr) {
		this.resumeProbableCauseArr = resumeProbabaleCauseArr;
	}
	
	public void copy(){
		
	}
	
	public HistoryAlarm toHistoryAlarm(){
		HistoryAlarm historyAlarm = new HistoryAlarm();
		historyAlarm.setAlarmIndex(getAlarmIndex());
		historyAlarm.setAckTime(getAckTime());
		historyAlarm.setAffectedObjects(getAffectedObjects());
		historyAlarm.setAlarmSeverity(getAlarmSeverity());
		// The history record is always marked acknowledged and cleared, whatever this alarm's own
		// state is.
		historyAlarm.setAlarmState(AlarmState.ACKED_AND_CLEARED);
		historyAlarm.setAlarmType(getAlarmType());
		historyAlarm.setClearTime(getClearTime());
		historyAlarm.setCount(getCount());
		historyAlarm.setCreateTime(getCreateTime());
		historyAlarm.setEmsReceiveTime(getEmsReceiveTime());
		historyAlarm.setIsAffectService(getIsAffectService());
		historyAlarm.setIsClearable(isCleared());
		historyAlarm.setMemo(getMemo());
		historyAlarm.setProbableCause(getProbableCause());
		historyAlarm.setSource(getSource());
		historyAlarm.setUpdateTime(getUpdateTime());
		historyAlarm.setWhoAck(getWhoAck());
		historyAlarm.setWhoClear(getWhoClear());
		historyAlarm.setSourceType(getSourceType());
		return historyAlarm;
	}
	
	public void copy(CurrentAlarm otherCurrentAlarm){
		super.copy(otherCurrentAlarm);
		
		// Only noticeable and clearable are copied beyond the base fields. Sync and the resume
		// causes keep this object's values.
		setNoticeable(otherCurrentAlarm.noticeable);
		setClearable(otherCurrentAlarm.clearable);
	}
}
